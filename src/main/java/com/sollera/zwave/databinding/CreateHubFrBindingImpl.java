/*
 * Keeps the search progress line in step with CreateHubViewModel through four dirty bits: 0x1 for
 * the percent field, 0x2 for the visible field, 0x4 for a new view model and 0x8 for full
 * invalidation. onFieldChange and setViewModel set bits under the binding's lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits, reads only
 * what they cover and passes the results to the two CustomDatabindings adapters. This class does
 * not write to the recycler or the button after construction.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

/**
 * Binds the hub search progress line: its width follows searchProgressPercent and it is shown only
 * while searchProgressVisible is true. The recycler and the need-a-hub button are set up by the
 * fragment.
 */
public class CreateHubFrBindingImpl extends CreateHubFrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler and the button have no binding expression and are found only by id.
        sViewsWithIds.put(R.id.items_recyclerview, 2);
        sViewsWithIds.put(R.id.need_a_hub_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    // Inverse Binding Event Handlers

    public CreateHubFrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 the progress line, 2 the recycler, 3 the need-a-hub button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateHubFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is searchProgressPercent and 1 is searchProgressVisible.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit; it is in both the 0xd and 0xe masks, so the first pass
                // after construction reads both fields and sets both the width and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.createhub.CreateHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.createhub.CreateHubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so swapping the view model re-reads and re-registers both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the percent and 1 is the visibility
        // flag. Other ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchProgressPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelSearchProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchProgressPercent(androidx.databinding.ObservableFloat ViewModelSearchProgressPercent, int fieldId) {
        // A value change on these observables arrives with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchProgressVisible(androidx.databinding.ObservableBoolean ViewModelSearchProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step keeps a change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat viewModelSearchProgressPercent = null;
        // With a null view model or field, these defaults are what the adapters get: percent 0f
        // and visible false.
        float viewModelSearchProgressPercentGet = 0f;
        androidx.databinding.ObservableBoolean viewModelSearchProgressVisible = null;
        boolean viewModelSearchProgressVisibleGet = false;
        com.sollera.zwave.presentation.createhub.CreateHubViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the percent bit 0x1 with 0x4 and 0x8. Example: the percent changes, so
            // dirtyFlags is 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is zero, so only the width is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchProgressPercent
                        viewModelSearchProgressPercent = viewModel.getSearchProgressPercent();
                    }
                    // Binds local id 0 to the current percent field, so its later changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelSearchProgressPercent);


                    if (viewModelSearchProgressPercent != null) {
                        // read viewModel.searchProgressPercent.get()
                        viewModelSearchProgressPercentGet = viewModelSearchProgressPercent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchProgressVisible
                        viewModelSearchProgressVisible = viewModel.getSearchProgressVisible();
                    }
                    updateRegistration(1, viewModelSearchProgressVisible);


                    if (viewModelSearchProgressVisible != null) {
                        // read viewModel.searchProgressVisible.get()
                        viewModelSearchProgressVisibleGet = viewModelSearchProgressVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the raw float read from searchProgressPercent, with no scaling here.
            com.sollera.zwave.presentation.views.CustomDatabindings.constraintWidthPercent(this.mboundView1, viewModelSearchProgressPercentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both adapters act on the same view, mboundView1, the progress line in slot 1.
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView1, viewModelSearchProgressVisibleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchProgressPercent
        flag 1 (0x2L): viewModel.searchProgressVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
