/*
 * Keeps an alert dialog header in step with its view model. The view model's observable title is
 * shown in headerTitle, and the whole dialogHeader is hidden when that title is null or empty.
 * setViewModel, a change of the observed title and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * title once, re-registers the observer on the current title field and writes both views. Bits
 * from 0x8 up are only ever set on the local copy inside executeBindings and are never stored in
 * the field.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollera.zwave.BR;

public class AlertDialogHeaderBindingImpl extends AlertDialogHeaderBinding {

    /**
     * Both stay null because the layout has no included layouts and no views reached only by id,
     * so mapBindings is given nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertDialogHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root LinearLayout, 1 is the RelativeLayout passed on as
        // dialogHeader, and 2 is the TextView passed on as headerTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlertDialogHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 is the title ObservableField that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.dialogHeader.setTag(null);
        this.headerTitle.setTag("binding_2");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is set, so that the first binding pass fills in
        // both the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is overwritten rather than ORed. The 0x4 bit alone falls inside the 0x7
            // mask in executeBindings, which is enough to recompute everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.mvvm.dialogs.alert.AlertHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.mvvm.dialogs.alert.AlertHeaderViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its whole value changes. Only then
        // is bit 0x1 set and true returned, so that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollera.mvvm.dialogs.alert.AlertHeaderViewModel viewModel = mViewModel;
        boolean viewModelTitleNull = false;
        int viewModelTitleIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelTitleIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelTitleNonNullAndViewModelTitleLengthZero = (false) && (false);


        // Any of title (0x1), view model (0x2) or invalidate (0x4) recomputes the whole header,
        // because there is no partial path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This is called even when the title is null, so a null view model drops the
                // listener on the previous title field. A new field replaces the old registration
                // in slot 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }


                // read viewModel.title == null
                viewModelTitleNull = (viewModelTitleGet) == (null);
            // The result of the null check is recorded in the local flags. Bit 0x20, meaning the
            // title is not null, is what allows the length check below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if ((dirtyFlags & 0x20L) != 0) {

                        // This guards the length read. With 0x20 set, the value is already known
                        // to be non-null.
                        if (viewModelTitleGet != null) {
                            // read viewModel.title.get().length()
                            viewModelTitleNonNullAndViewModelTitleLengthZero = (viewModelTitleGet.length()) == (0);
                        }
                }

                // read viewModel.title == null || viewModel.title.get().length() == 0
                viewModelTitleIsEmpty = (viewModelTitleNull) || (viewModelTitleNonNullAndViewModelTitleLengthZero);
            // Examples: a null title gives empty true and bit 0x10, so the header is GONE. An
            // empty string "" also gives empty true. A title "Alarm" gives empty false and bit
            // 0x8, so the header is VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.title is empty ? View.GONE : View.VISIBLE
                viewModelTitleIsEmptyViewGONEViewVISIBLE = ((viewModelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Both views are written together whenever any of the three source bits was set. With a
        // null view model, the text becomes null and the header is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.dialogHeader.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.title is empty == false
        flag 4 (0x10L): viewModel.title is empty == true
        flag 5 (0x20L): viewModel.title.get() == null == false
        flag 6 (0x40L): viewModel.title.get() == null == true
    flag mapping end*/
}
