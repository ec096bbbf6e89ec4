/*
 * Binding for the toolbar activity frame, where this binding watches no field itself and leaves
 * that to the included progress_v binding. Setting a view model marks a dirty flag and schedules a
 * rebind. executeBindings then passes the view model down and runs the included binding in the
 * same pass. invalidateAll and hasPendingBindings both take the included binding into account, so
 * a caller sees the pair as one.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

/**
 * Same frame as no_toolbar_ac with a toolbar above the container: it wraps an included progress_v
 * binding and forwards the view model and the lifecycle owner to it.
 */
public class ToolbarAcBindingImpl extends ToolbarAcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots. progress_v is included inside the root (slot 0) and stored
        // at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"progress_v"},
            new int[] {1},
            new int[] {R.layout.progress_v});
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and container carry no binding expressions; mapBindings finds them by id and
        // stores them in slots 2 and 3, which the super call reads.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.base_activity_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.sollera.zwave.databinding.ProgressVBinding mboundView01;
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases; changes to
        // isBlockingProgressVisible are observed by the included binding instead.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sollera.zwave.databinding.ProgressVBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone still passes the 0x3 test in executeBindings, so a full invalidate
                // pushes the view model down again even when it has not changed.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts for either binding, so a caller waiting on this one also waits
            // for the progress overlay.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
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
            // Flag 0 records that the view model changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setViewModel during the pass sets a
            // fresh flag for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the included
            // binding receives the view model and marks its own flag 0x2.
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs outside the flag test, so the included binding's own pending changes apply even
        // when this binding had nothing dirty.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
