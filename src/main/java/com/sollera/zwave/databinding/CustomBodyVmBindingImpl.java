/*
 * Binds a dialog-body layout to a CustomBodyViewModel in both directions. The model's message,
 * field1 and field2 ObservableFields drive a container's visibility and three text views, and user
 * edits in the two EditTexts are written back into field1 and field2. A new model, a field change
 * notice or invalidateAll each sets a bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks match. Observable fields are tracked as local field ids 0, 1 and 2: updateRegistration
 * attaches them during each pass, and onFieldChange maps their notices back to flag bits.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

public class CustomBodyVmBindingImpl extends CustomBodyVmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings the layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dialog_body_2 is located by its id rather than a binding tag, so mapBindings stores it
        // in slot 5, which the constructor passes as the second LinearLayout.
        sViewsWithIds.put(R.id.dialog_body_2, 5);
    }
    /**
     * The root view from slot 0; nothing is bound to it, and only its tag is cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener field1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.field1
            java.lang.String field1Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(field1);
            com.sollera.zwave.presentation.splash.CustomBodyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelField1 = viewModel.getField1();
                if (viewModelField1 != null) {
                    viewModelField1.set(field1Text);
                }
            }
        }
    };
    /**
     * Same as field1's listener, but feeding viewModel.field2, which is registered as local field
     * 0.
     */
    private androidx.databinding.InverseBindingListener field2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.field2
            java.lang.String field2Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(field2);
            com.sollera.zwave.presentation.splash.CustomBodyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelField2 = viewModel.getField2();
                if (viewModelField2 != null) {
                    viewModelField2.set(field2Text);
                }
            }
        }
    };

    /**
     * Maps the inflated tree into six slots: 0 is the root, 1 to 4 are the tagged views, and 5 is
     * found by id.
     */
    public CustomBodyVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomBodyVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (field2, field1, message). The order of
        // the slots must match the parent constructor's parameters, or the casts fail.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // The tags used to locate views during mapping are cleared now that the views are held in
        // fields.
        this.dialogBody1.setTag(null);
        this.dialogBodyText.setTag(null);
        this.field1.setTag(null);
        this.field2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set. That bit is in each of the 0x19, 0x1a and 0x1c masks, so the
        // first pass reads every field and also attaches both text watchers.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 instead of adding to them, because that single bit
     * already selects every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings call that
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong type under BR.viewModel throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.splash.CustomBodyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is in all three field masks, so the next pass re-reads field1, field2
     * and message from the new model and moves the registrations to them. The text watchers stay
     * attached because 0x10 is not set. With a null model every read is null: both EditTexts and
     * the message text get null, and dialogBody1 becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.splash.CustomBodyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 is field2, 1 is field1 and 2 is
     * message. Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the notice an ObservableField sends when its whole value is set. Any other id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelField2(androidx.databinding.ObservableField<java.lang.String> ViewModelField2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for field2, marking bit 0x2.
     */
    private boolean onChangeViewModelField1(androidx.databinding.ObservableField<java.lang.String> ViewModelField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4 for the message.
     */
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes made while this pass runs set
     * fresh bits for the next pass. Each section runs only when its mask hits. For example, a
     * field1 notice sets 0x2: 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are zero, so
     * only field1's text is reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelField2Get = null;
        java.lang.String viewModelField1Get = null;
        com.sollera.zwave.presentation.splash.CustomBodyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelField2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        int viewModelMessageVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.field2
                        viewModelField2 = viewModel.getField2();
                    }
                    // Registering on every read keeps local field 0 tied to the current model's
                    // field2. Passing null, when there is no model or field, drops the
                    // registration.
                    updateRegistration(0, viewModelField2);


                    if (viewModelField2 != null) {
                        // read viewModel.field2.get()
                        viewModelField2Get = viewModelField2.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.field1
                        viewModelField1 = viewModel.getField1();
                    }
                    updateRegistration(1, viewModelField1);


                    if (viewModelField1 != null) {
                        // read viewModel.field1.get()
                        viewModelField1Get = viewModelField1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // read viewModel.message.get() == null
                    boolean viewModelMessageGetViewModelNull = (viewModelMessageGet) == (null);
                // Records which side of the null test was taken in the local copy of the flags;
                // the visibility value itself is computed just after.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMessageGetViewModelNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.message.get() == null ? View.GONE : View.VISIBLE
                viewModelMessageVisibilityViewVISIBLEViewGONE = ((viewModelMessageGetViewModelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null message hides dialogBody1 with GONE. Any non-null message, even an empty string,
        // makes it VISIBLE and puts the text in dialogBodyText.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.dialogBody1.setVisibility(viewModelMessageVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBodyText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field1, viewModelField1Get);
        }
        // The watchers are attached only on the 0x10 pass from invalidateAll, so they stay in
        // place across model changes and route each edit to its InverseBindingListener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.field1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, field1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.field2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, field2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field2, viewModelField2Get);
        }
    }
    /**
     * Bits are read and written under the lock on this. The constructor's invalidateAll call
     * replaces this all-ones start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field2
        flag 1 (0x2L): viewModel.field1
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding (text watchers)
        flag 5 (0x20L): viewModel.message.get() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.message.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
