/*
 * Keeps a PIN entry screen in step with a CheckPinViewModel. The dots view shows the current PIN
 * length and state, and the keypad gets the view model's handler as its listener. Changes arrive
 * through setViewModel, invalidateAll or the two observed fields (pinState in slot 0, pinLength in
 * slot 1), and each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and redoes only the view updates whose mask they
 * touch.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

public class CheckPinFrBindingImpl extends CheckPinFrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The hint TextView is placed at index 3 of the bindings array through its id. It has no
        // expression, so nothing in this class writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hintEnterPinView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckPinFrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array that the private constructor unpacks: 0 is the root, 1
        // the dots view, 2 the keypad and 3 the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckPinFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, matching the pinState
        // and pinLength cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sollera.zwave.presentation.views.PinCodeDotsView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.sollera.zwave.presentation.views.BiometricsKeypadView) bindings[2]
            );
        // Tags are cleared only on the views that expressions write to; the hint view found by id
        // is left as it is.
        this.enterPinView.setTag(null);
        this.keypad.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view so the library can find the binding from
        // that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unbound until some value
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means bind everything. It overwrites rather than ORs because 0x8 lies in
                // both masks used in executeBindings, so no pending update is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.pin.CheckPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.pin.CheckPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model redoes the dots view and also
            // re-reads the handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinState((androidx.databinding.ObservableField<com.sollera.zwave.utils.PinState>) object, fieldId);
            case 1 :
                return onChangeViewModelPinLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinState(androidx.databinding.ObservableField<com.sollera.zwave.utils.PinState> ViewModelPinState, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends when its value is set, counts as a
        // change. Returning true makes the binding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPinLength, int fieldId) {
        // Same rule for pinLength, using bit 0x2.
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
            // The copy and clear happen together under the lock. A change that lands while the
            // views are updating sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollera.zwave.presentation.pin.CheckPinViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPinLengthGet = null;
        androidx.databinding.ObservableField<com.sollera.zwave.utils.PinState> viewModelPinState = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPinLength = null;
        com.sollera.zwave.utils.IKeypadListener viewModelHandler = null;
        com.sollera.zwave.utils.PinState viewModelPinStateGet = null;
        int viewModelPinLengthGetUnboxed = 0;

        // Mask 0xf covers pinState (0x1), pinLength (0x2), a new view model (0x4) and a full
        // rebind (0x8). A pinState change alone sets 0x1, so this block and the dots update run
        // while the 0xc keypad block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinState
                    viewModelPinState = viewModel.getPinState();
                    // read viewModel.pinLength
                    viewModelPinLength = viewModel.getPinLength();
                }
                // Registering before reading moves the change listeners onto the current view
                // model's fields. With a null view model both slots get null, which drops the
                // listeners on the old fields.
                updateRegistration(0, viewModelPinState);
                updateRegistration(1, viewModelPinLength);


                if (viewModelPinState != null) {
                    // read viewModel.pinState.get()
                    viewModelPinStateGet = viewModelPinState.get();
                }
                if (viewModelPinLength != null) {
                    // read viewModel.pinLength.get()
                    viewModelPinLengthGet = viewModelPinLength.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.get())
                viewModelPinLengthGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGet);
        }
        // The handler is read through a plain getter and is not observed, so it is re-read only
        // for a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.handler
                    viewModelHandler = viewModel.getHandler();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            com.sollera.zwave.presentation.views.PinCodeDotsView.setPinLength(this.enterPinView, viewModelPinLengthGetUnboxed, viewModelPinStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.sollera.zwave.presentation.views.BiometricsKeypadView.setListener(this.keypad, viewModelHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
