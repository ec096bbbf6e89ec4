/*
 * Drives the set-PIN screen from SetPinViewModel through six dirty bits: 0x1 pinState, 0x2
 * pinLength, 0x4 repeatPinVisibility, 0x8 repeatingPinLength, 0x10 a new view model and 0x20 full
 * invalidation. onFieldChange and setViewModel set bits under the binding's lock. executeBindings
 * takes and clears them, re-reads only the fields the bits cover and updates only the views that
 * depend on them. The keypad listener is re-set only when the whole view model changes, and
 * missing integer values reach the views as 0.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

/**
 * Binds SetPinViewModel to the two PIN dots views, the repeat hint and the keypad. Both dots views
 * share pinState; the repeat hint and dots follow repeatPinVisibility.
 */
public class SetPinFrBindingImpl extends SetPinFrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // hintEnterPinView has no binding expression and is found only by its id, in slot 5.
        sViewsWithIds.put(R.id.hintEnterPinView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers

    public SetPinFrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 enterPinView, 2 repeat hint, 3 repeatPinView, 4 keypad, 5 enter hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetPinFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: local id 0 is pinState, 1 pinLength, 2 repeatPinVisibility and 3
        // repeatingPinLength, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.sollera.zwave.presentation.views.PinCodeDotsView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.sollera.zwave.presentation.views.BiometricsKeypadView) bindings[4]
            , (com.sollera.zwave.presentation.views.PinCodeDotsView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.enterPinView.setTag(null);
        this.hintRepeatPinView.setTag(null);
        this.keypad.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repeatPinView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20. Every mask in executeBindings (0x3f, 0x3b, 0x33, 0x34, 0x39,
                // 0x30) contains it, so the first pass reads all fields and sets every view, the
                // keypad listener included.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.sollera.zwave.presentation.pin.SetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.pin.SetPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10, like 0x20, is in every mask, so a new view model re-reads all four fields and
            // the handler and registers on the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration in executeBindings; a false return, for an unknown id
        // or a field id other than 0, means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinState((androidx.databinding.ObservableField<com.sollera.zwave.utils.PinState>) object, fieldId);
            case 1 :
                return onChangeViewModelPinLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatPinVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRepeatingPinLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinState(androidx.databinding.ObservableField<com.sollera.zwave.utils.PinState> ViewModelPinState, int fieldId) {
        // Observable fields report a value change with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPinVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRepeatPinVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatingPinLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRepeatingPinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.sollera.zwave.presentation.pin.SetPinViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.sollera.zwave.utils.PinState> viewModelPinState = null;
        com.sollera.zwave.utils.PinState viewModelPinStateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPinLength = null;
        java.lang.Integer viewModelPinLengthGet = null;
        // safeUnbox turns a null Integer into 0, so the three unboxed ints are 0 whenever the view
        // model or the field is null.
        int viewModelPinLengthGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRepeatPinVisibility = null;
        java.lang.Integer viewModelRepeatPinVisibilityGet = null;
        int viewModelRepeatPinVisibilityGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRepeatingPinLength = null;
        java.lang.Integer viewModelRepeatingPinLengthGet = null;
        int viewModelRepeatingPinLengthGetUnboxed = 0;
        com.sollera.zwave.utils.IKeypadListener viewModelHandler = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b: pinState is read for either dots view, so a change of either length re-reads
            // it too.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinState
                        viewModelPinState = viewModel.getPinState();
                    }
                    // Registers local id 0 on the current pinState so its changes reach
                    // onFieldChange case 0, including in passes where only a length changed.
                    updateRegistration(0, viewModelPinState);


                    if (viewModelPinState != null) {
                        // read viewModel.pinState.get()
                        viewModelPinStateGet = viewModelPinState.get();
                    }
            }
            // 0x33 is pinLength 0x2 plus pinState 0x1, 0x10 and 0x20, the inputs of enterPinView.
            // Example: pinLength changes, so dirtyFlags is 0x2. 0x3b and 0x33 match, so pinState
            // and pinLength are read and enterPinView is redrawn, while 0x34, 0x39 and 0x30 miss
            // and the repeat views and keypad are left alone.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinLength
                        viewModelPinLength = viewModel.getPinLength();
                    }
                    updateRegistration(1, viewModelPinLength);


                    if (viewModelPinLength != null) {
                        // read viewModel.pinLength.get()
                        viewModelPinLengthGet = viewModelPinLength.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.get())
                    viewModelPinLengthGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGet);
            }
            // 0x34 is repeatPinVisibility 0x4 with 0x10 and 0x20; pinState plays no part here.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatPinVisibility
                        viewModelRepeatPinVisibility = viewModel.getRepeatPinVisibility();
                    }
                    updateRegistration(2, viewModelRepeatPinVisibility);


                    if (viewModelRepeatPinVisibility != null) {
                        // read viewModel.repeatPinVisibility.get()
                        viewModelRepeatPinVisibilityGet = viewModelRepeatPinVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatPinVisibility.get())
                    viewModelRepeatPinVisibilityGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatPinVisibilityGet);
            }
            // 0x39 is repeatingPinLength 0x8 plus pinState 0x1, with 0x10 and 0x20. Example:
            // pinState changes, so dirtyFlags is 0x1; both 0x33 and 0x39 match, so both dots views
            // are redrawn with their current lengths and the new state.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatingPinLength
                        viewModelRepeatingPinLength = viewModel.getRepeatingPinLength();
                    }
                    updateRegistration(3, viewModelRepeatingPinLength);


                    if (viewModelRepeatingPinLength != null) {
                        // read viewModel.repeatingPinLength.get()
                        viewModelRepeatingPinLengthGet = viewModelRepeatingPinLength.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatingPinLength.get())
                    viewModelRepeatingPinLengthGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepeatingPinLengthGet);
            }
            // 0x30 is viewModel or full invalidation: handler is a plain getter, so it is only
            // re-read when the view model is replaced.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handler
                        viewModelHandler = viewModel.getHandler();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // The static setPinLength receives the view, the unboxed length (0 when missing) and
            // the PinState, which may be null.
            com.sollera.zwave.presentation.views.PinCodeDotsView.setPinLength(this.enterPinView, viewModelPinLengthGetUnboxed, viewModelPinStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer is used as a View visibility constant as it stands. A null value unboxes
            // to 0, which is View.VISIBLE, so both repeat views show when the view model or field
            // is missing.
            this.hintRepeatPinView.setVisibility(viewModelRepeatPinVisibilityGetUnboxed);
            this.repeatPinView.setVisibility(viewModelRepeatPinVisibilityGetUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model passes a null handler to the keypad.
            com.sollera.zwave.presentation.views.BiometricsKeypadView.setListener(this.keypad, viewModelHandler);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Uses the same viewModelPinStateGet as enterPinView, read once in this pass.
            com.sollera.zwave.presentation.views.PinCodeDotsView.setPinLength(this.repeatPinView, viewModelRepeatingPinLengthGetUnboxed, viewModelPinStateGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinState
        flag 1 (0x2L): viewModel.pinLength
        flag 2 (0x4L): viewModel.repeatPinVisibility
        flag 3 (0x8L): viewModel.repeatingPinLength
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
