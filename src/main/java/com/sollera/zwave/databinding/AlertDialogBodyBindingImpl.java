/*
 * Keeps the alert body views in step with an AlertBodyViewModel. The message is shown in
 * dialogBodyText, and the whole body is hidden when the message is null. A second text view is
 * shown only when the message equals the confirm-deletion string resource, ignoring case.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates the views.
 * Registering the message ObservableField in slot 0 means a later set() on it comes back through
 * onFieldChange.
 */
package com.sollera.zwave.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

public class AlertDialogBodyBindingImpl extends AlertDialogBodyBinding  {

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
    private final android.widget.TextView mboundView1;

    public AlertDialogBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array indexed 0 to 2: 0 is the
        // body container, 1 is the confirmation text and 2 is the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertDialogBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the view model's message in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag after lookup removes the marker that mapBindings used to find
        // it.
        this.dialogBody.setTag(null);
        this.dialogBodyText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This first invalidation binds the views to the initial null view model, which leaves the
        // body GONE until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it falls inside the 0x7 mask, so every
                // view is recomputed on the next pass.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if BR.viewModel is paired with an object of
            // another type.
            setViewModel((com.sollera.mvvm.dialogs.alert.AlertBodyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollera.mvvm.dialogs.alert.AlertBodyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying first lets anything observing this binding's viewModel property react before
        // the views are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot that is registered, so any other id returns false and no
                // rebind follows.
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Field id 0 is BR._all, the id that ObservableField.set reports. Returning true makes the
        // base class request a rebind.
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
            // Taking and clearing the bits together under the lock means a change that arrives
            // while the views are being updated sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelConfirmationVisibility = 0;
        java.lang.String viewModelMessageGet = null;
        com.sollera.mvvm.dialogs.alert.AlertBodyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        // The view model, its message field and full invalidation all feed the same three views,
        // so any bit in 0x7 recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Registering again on every pass moves the listener to whichever field the
                // current view model returns, or drops it when there is no model or no field.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            boolean viewModelIsConfirm = false;
            // A null message skips the comparison, so the confirmation view stays GONE. A message
            // that differs from the resource string only in letter case still counts as a match.
            if (viewModelMessageGet != null) {
                // compare viewModel.message.get() with R.string.question_confirm_deleting_hub, ignoring case
                 viewModelIsConfirm = viewModelMessageGet.equalsIgnoreCase(mboundView1.getResources().getString(R.string.question_confirm_deleting_hub));
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsConfirm) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessageGet == null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // message matches the confirm question ? View.VISIBLE : View.GONE
                viewModelConfirmationVisibility = viewModelIsConfirm ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a null message the body is GONE, the text is cleared and the
            // confirmation is GONE. With an empty string the body is VISIBLE, because only null
            // hides it.
            this.dialogBody.setVisibility(viewModelMessageGet == null ? android.view.View.GONE:android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBodyText, viewModelMessageGet);
            this.mboundView1.setVisibility(viewModelConfirmationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.message.get() == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.message.get() == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): message matches the confirm question ? View.VISIBLE : View.GONE
        flag 6 (0x40L): message matches the confirm question ? View.VISIBLE : View.GONE
    flag mapping end*/
}
