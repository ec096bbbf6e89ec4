/*
 * Keeps one found-hub row in step with its FoundHubItemViewModel. Each of the row's three
 * observable fields owns a dirty bit, and setViewModel and invalidateAll own two more.
 * executeBindings reads only the fields whose bits are set before it writes to the views. Field
 * changes arrive through onFieldChange, which maps a local id to its bit, while setViewModel marks
 * the whole view model dirty and asks for a rebind. After construction, every read and write of
 * mDirtyFlags happens under the binding's own lock. Clicks on the button go through mCallback45 to
 * _internalCallbackOnClick, which calls onClick on whatever view model is set at that moment.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollera.zwave.BR;

/**
 * Binds one found hub row: the address text, the bottom text (half transparent for a hub that is
 * already saved) and the row click, which goes to FoundHubItemViewModel.onClick.
 */
public class CreateHubFoundHubItemBindingImpl extends CreateHubFoundHubItemBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding expressions, so none needs an id-only lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // Inverse Binding Event Handlers

    public CreateHubFoundHubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 button, 2 text, 3 bottomText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateHubFoundHubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local id 0 is bottomTextSemitransparent, 1 text and 2 bottomText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.bottomText.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        // setRootTag stores this binding on the root view so that it can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidate bit 0x10 set, so the first executeBindings reads every
        // field and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them: 0x10 is in every mask that
                // executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x10), so it alone forces all
                // reads and all view writes.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout knows only the viewModel variable; any other id returns false, so the caller
        // can tell that it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.createhub.FoundHubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.createhub.FoundHubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three
            // fields and registers on the new objects. The click listener bit 0x10 is not set, so
            // the listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property see the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which tells the caller that a rebind is needed; an
        // unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomTextSemitransparent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomTextSemitransparent(androidx.databinding.ObservableBoolean ViewModelBottomTextSemitransparent, int fieldId) {
        // Observable fields report a change to their value with field id 0; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomText(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means that a change landing while
            // the views are being written sets a fresh bit and triggers another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelBottomTextSemitransparent = null;
        boolean viewModelBottomTextSemitransparentGet = false;
        float viewModelBottomTextSemitransparentFloat05fFloat10f = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomText = null;
        java.lang.String viewModelBottomTextGet = null;
        com.sollera.zwave.presentation.createhub.FoundHubItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the flag's own bit 0x1 plus the view model bit 0x8 and the full-invalidate
            // bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomTextSemitransparent
                        viewModelBottomTextSemitransparent = viewModel.getBottomTextSemitransparent();
                    }
                    // Registering under local id 0 ties later changes of this field to
                    // onFieldChange case 0; the call runs even when the field read is null.
                    updateRegistration(0, viewModelBottomTextSemitransparent);


                    if (viewModelBottomTextSemitransparent != null) {
                        // read viewModel.bottomTextSemitransparent.get()
                        viewModelBottomTextSemitransparentGet = viewModelBottomTextSemitransparent.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelBottomTextSemitransparentGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.bottomTextSemitransparent.get() ? 0.5f : 1.0f
                    viewModelBottomTextSemitransparentFloat05fFloat10f = ((viewModelBottomTextSemitransparentGet) ? (0.5f) : (1.0f));
            }
            // Example: only the text changed, so dirtyFlags is 0x2. 0x2 & 0x1a is non-zero, so the
            // text is re-read, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the alpha and the
            // bottom text stay as they are.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomText
                        viewModelBottomText = viewModel.getBottomText();
                    }
                    updateRegistration(2, viewModelBottomText);


                    if (viewModelBottomText != null) {
                        // read viewModel.bottomText.get()
                        viewModelBottomTextGet = viewModelBottomText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: true gives alpha 0.5f. False, a null field or a null view model gives 1.0f,
            // because the flag defaults to false.
            this.bottomText.setAlpha(viewModelBottomTextSemitransparentFloat05fFloat10f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or field leaves viewModelBottomTextGet null, and that null is what
            // the adapter receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, viewModelBottomTextGet);
        }
        // The listener is attached only on a full invalidate; clicks read mViewModel when they
        // happen.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollera.zwave.presentation.createhub.FoundHubItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped. sourceId is not checked because this row
        // has only the one callback, created with id 1.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomTextSemitransparent
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.bottomText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.bottomTextSemitransparent.get() ? 0.5f : 1.0f
        flag 6 (0x40L): viewModel.bottomTextSemitransparent.get() ? 0.5f : 1.0f
    flag mapping end*/
    //end
}
