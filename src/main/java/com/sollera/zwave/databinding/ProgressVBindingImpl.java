package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

/**
 * Shows the progress overlay while ActivityViewModel.isBlockingProgressVisible is true and hides it
 * (GONE) otherwise.
 */
public class ProgressVBindingImpl extends ProgressVBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no binding expression and is found only by its id, in slot 1.
        sViewsWithIds.put(R.id.progress_item, 1);
    }
    // views
    // listeners
    // Inverse Binding Event Handlers

    public ProgressVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root progress_controller, 1 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is isBlockingProgressVisible.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.progressController.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlockingProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlockingProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsBlockingProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The default is false, so the overlay stays hidden while the view model or its field is
        // null.
        boolean viewModelIsBlockingProgressVisibleGet = false;
        com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsBlockingProgressVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBlockingProgressVisible
                    viewModelIsBlockingProgressVisible = viewModel.isBlockingProgressVisible();
                }
                updateRegistration(0, viewModelIsBlockingProgressVisible);


                if (viewModelIsBlockingProgressVisible != null) {
                    // read viewModel.isBlockingProgressVisible.get()
                    viewModelIsBlockingProgressVisibleGet = viewModelIsBlockingProgressVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.progressController, viewModelIsBlockingProgressVisibleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBlockingProgressVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
