/*
 * Drives the footer's three buttons from an AlertFooterViewModel. Each button's text comes from
 * its own ObservableField, and the button is hidden when that text is null. Each change sets its
 * own dirty bit, so executeBindings updates only the button involved. Click listeners are created
 * once with source ids 1 to 3 and call back into _internalCallbackOnClick. That method reads the
 * view model current at click time and calls its neutral, decline or confirm handler.
 */
package com.sollera.zwave.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sollera.zwave.BR;

/**
 * Implementing this Listener lets each click listener instance report its source id back to
 * _internalCallbackOnClick on this object.
 */
public class AlertDialogFooterBindingImpl extends AlertDialogFooterBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public AlertDialogFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 tagged views: index 0 is the root ConstraintLayout, 1 is the
        // neutral button, 2 is the decline button and 3 is the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertDialogFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three field slots are 0 for confirm text, 1 for neutral text and 2 for decline text,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.neutralButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x19, 0x1a, 0x1c and 0x10).
                // A full invalidation therefore refreshes all three buttons and reattaches the
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.mvvm.dialogs.alert.AlertFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollera.mvvm.dialogs.alert.AlertFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the three text masks but not in 0x10. A new view model refreshes every
            // button's text and visibility without reattaching listeners, which already read
            // mViewModel when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNeutralButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeclineButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmButtonText, int fieldId) {
        // Field id 0 is BR._all, the id that ObservableField.set reports. Returning true asks the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeutralButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNeutralButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeclineButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeclineButtonText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmButtonText = null;
        java.lang.String viewModelConfirmButtonTextGet = null;
        int viewModelConfirmButtonTextViewVisibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeclineButtonText = null;
        com.sollera.mvvm.dialogs.alert.AlertFooterViewModel viewModel = mViewModel;
        int viewModelNeutralButtonTextViewVisibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNeutralButtonText = null;
        java.lang.String viewModelNeutralButtonTextGet = null;
        int viewModelDeclineButtonTextViewVisibleViewGONE = 0;
        java.lang.String viewModelDeclineButtonTextGet = null;

        // 0x1f is the union of every bit, so the computation is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a neutral text change sets 0x2. Then 0x2 & 0x19 is 0, 0x2 & 0x1a is 0x2 and
            // 0x2 & 0x1c is 0, so only the neutral block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonText
                        viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                    }
                    // Registering again in each pass moves the listener to the field of the
                    // current view model, or drops it when that field is null.
                    updateRegistration(0, viewModelConfirmButtonText);


                    if (viewModelConfirmButtonText != null) {
                        // read viewModel.confirmButtonText.get()
                        viewModelConfirmButtonTextGet = viewModelConfirmButtonText.get();
                    }


                    // read viewModel.confirmButtonText.get() == null ? View.GONE : View.VISIBLE
                    viewModelConfirmButtonTextViewVisibleViewGONE = ((viewModelConfirmButtonTextGet) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.neutralButtonText
                        viewModelNeutralButtonText = viewModel.getNeutralButtonText();
                    }
                    updateRegistration(1, viewModelNeutralButtonText);


                    if (viewModelNeutralButtonText != null) {
                        // read viewModel.neutralButtonText.get()
                        viewModelNeutralButtonTextGet = viewModelNeutralButtonText.get();
                    }


                    // read viewModel.neutralButtonText.get() == null ? View.GONE : View.VISIBLE
                    viewModelNeutralButtonTextViewVisibleViewGONE = ((viewModelNeutralButtonTextGet) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.declineButtonText
                        viewModelDeclineButtonText = viewModel.getDeclineButtonText();
                    }
                    updateRegistration(2, viewModelDeclineButtonText);


                    if (viewModelDeclineButtonText != null) {
                        // read viewModel.declineButtonText.get()
                        viewModelDeclineButtonTextGet = viewModelDeclineButtonText.get();
                    }


                    // read viewModel.declineButtonText.get() == null ? View.GONE : View.VISIBLE
                    viewModelDeclineButtonTextViewVisibleViewGONE = ((viewModelDeclineButtonTextGet) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Listeners are attached only on full invalidation. The instances never change, so
        // attaching them once per invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmButton.setOnClickListener(mCallback48);
            this.declineButton.setOnClickListener(mCallback47);
            this.neutralButton.setOnClickListener(mCallback46);
        }
        // The apply masks match the compute masks above, so a view is written only when its values
        // were just computed. An unset local would otherwise reset it to empty text and VISIBLE
        // (0).
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmButtonTextGet);
            this.confirmButton.setVisibility(viewModelConfirmButtonTextViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineButton, viewModelDeclineButtonTextGet);
            this.declineButton.setVisibility(viewModelDeclineButtonTextViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralButton, viewModelNeutralButtonTextGet);
            this.neutralButton.setVisibility(viewModelNeutralButtonTextViewVisibleViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 belongs to the decline listener, source 3 to confirm and source 1 to neutral,
        // as fixed when the listeners were built.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.sollera.mvvm.dialogs.alert.AlertFooterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.provideOnDeclineButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.sollera.mvvm.dialogs.alert.AlertFooterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.provideOnConfirmButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollera.mvvm.dialogs.alert.AlertFooterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.provideOnNeutralButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmButtonText
        flag 1 (0x2L): viewModel.neutralButtonText
        flag 2 (0x4L): viewModel.declineButtonText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
