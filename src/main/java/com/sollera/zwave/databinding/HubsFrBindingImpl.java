/*
 * Binds the hubs screen to a HubsViewModel in both directions: the fingerprint switch shows the
 * model's ObservableBoolean and writes user toggles back, the RecyclerView receives the model's
 * adapter, and the floating button calls navigateToAuth. Bits in mDirtyFlags (0x1 fingerprint
 * value, 0x2 model, 0x4 full rebind) are set by setViewModel, invalidateAll and the field-change
 * handler. executeBindings consumes them to refresh only the affected views.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

public class HubsFrBindingImpl extends HubsFrBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The fingerprint container has no expression, so it is found by its id and stored at
        // array index 4.
        sViewsWithIds.put(R.id.fingerprint, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fingerprintSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fingerprint
            boolean viewModelFingerprint = fingerprintSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.hubs.HubsViewModel viewModel = mViewModel;
            // viewModel.getFingerprint()
            androidx.databinding.ObservableBoolean viewModelFingerprint1 = null;
            // viewModel.getFingerprint() != null
            boolean viewModelFingerprint1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFingerprint1 = viewModel.getFingerprint();

                viewModelFingerprint1JavaLangObjectNull = (viewModelFingerprint1) != (null);
                if (viewModelFingerprint1JavaLangObjectNull) {




                    viewModelFingerprint1.set((viewModelFingerprint));
                }
            }
        }
    };

    public HubsFrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are 0 root, 1 recycler, 2 button, 3 switch and 4 fingerprint container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HubsFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 watches the fingerprint field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.fingerprintSwitch.setTag(null);
        this.floatingActionButton.setTag(null);
        this.hubsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside masks 0x7, 0x6 and 0x4, so this one bit redoes every view and
                // listener.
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
            setViewModel((com.sollera.zwave.presentation.hubs.HubsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.hubs.HubsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7 and 0x6: the switch value and the adapter are redone, but the
            // listeners are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFingerprint((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFingerprint(androidx.databinding.ObservableBoolean ViewModelFingerprint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x7, so only the switch is updated and the adapter is
                    // not read again.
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
        boolean viewModelFingerprintGet = false;
        com.sollera.zwave.presentation.hubs.HubsViewModel viewModel = mViewModel;
        com.sollera.mvvm.adapters.VmAdapter viewModelAdapterAdapter = null;
        androidx.databinding.ObservableBoolean viewModelFingerprint = null;

        // 0x7 is 0x1|0x2|0x4; a null model or field gives false, which leaves the switch
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fingerprint
                    viewModelFingerprint = viewModel.getFingerprint();
                }
                updateRegistration(0, viewModelFingerprint);


                if (viewModelFingerprint != null) {
                    // read viewModel.fingerprint.get()
                    viewModelFingerprintGet = viewModelFingerprint.get();
                }
        }
        // The adapter is not watched, so it is read again only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapterAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, viewModelFingerprintGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on a full rebind, with no plain change listener and only the inverse
            // listener that writes back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, fingerprintSwitchandroidCheckedAttrChanged);
            this.floatingActionButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes only the adapter, with null for the layout manager, the scroll listener and
            // the item decoration.
            com.sollera.zwave.presentation.views.CustomDatabindings.setRecyclerAdapter(this.hubsRecyclerView, viewModelAdapterAdapter, (androidx.recyclerview.widget.RecyclerView.LayoutManager)null, (androidx.recyclerview.widget.RecyclerView.OnScrollListener)null, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)null);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback12;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollera.zwave.presentation.hubs.HubsViewModel viewModel = mViewModel;



        // A click made before any model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToAuth();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fingerprint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
