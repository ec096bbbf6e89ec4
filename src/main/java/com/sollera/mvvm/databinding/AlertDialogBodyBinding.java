/*
 * Binds an AlertBodyViewModel's message field to the alert dialog body: the text goes into the
 * TextView, and the whole body container is hidden when the message is null. Changes are tracked
 * in mDirtyFlags: bit 1 for a message change reported through onFieldChange, bit 2 for a new model
 * from setViewModel or setVariable, and bit 4 for invalidateAll. Each change requests a rebind.
 * executeBindings later takes and clears the flags under the lock, rereads the message and pushes
 * it to the views. The inflate and bind factories all end in the constructor, which maps the two
 * views and schedules a full first binding.
 */
package com.sollera.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollera.mvvm.BR;
import com.sollera.mvvm.dialogs.alert.AlertBodyViewModel;

import me.zwave.zway.R;

public class AlertDialogBodyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout dialogBody;
    @NonNull
    public final TextView dialogBodyText;
    @Nullable
    private AlertBodyViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AlertDialogBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, the one the message field is registered
        // under as local id 0.
        super(bindingComponent, root, 1);
        // Maps two views from the root: index 0 is the body container, index 1 the text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dialogBody = (LinearLayout) bindings[0];
        this.dialogBody.setTag(null);
        this.dialogBodyText = (TextView) bindings[1];
        this.dialogBodyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 checked in executeBindings, so the next pass rereads
            // the message even when the model has not changed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected.
        if (BR.viewModel == variableId) {
            this.setViewModel((AlertBodyViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AlertBodyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch the message field from the new model and register it
            // again; a null model yields a null message, which clears the text and hides the body.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AlertBodyViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot the message field was registered under by
                // updateRegistration(0, ...).
                changed = this.onChangeViewModelMessage((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelMessage(@Nullable ObservableField<String> ViewModelMessage, int fieldId) {
        boolean changed;
        // Only fieldId 0, which equals BR._all, marks the message dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits in the cleared field for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelMessageGet = null;
        int viewModelMessageIsEmptyDialogBodyTextAndroidViewViewVISIBLEDialogBodyTextAndroidViewViewGONE = 0;
        boolean viewModelMessageIsEmpty = false;
        AlertBodyViewModel ViewModel = this.mViewModel;
        // Mask 7 covers the message-change, model-set and invalidate bits. For example, after
        // setViewModel alone the flags are 2, 2 & 7 = 2, and the message is read again.
        long messageDirtyFlags = dirtyFlags & 7L;
        if (messageDirtyFlags != 0L) {
            ObservableField<String> viewModelMessage = null;
            if (ViewModel != null) {
                viewModelMessage = ViewModel.getMessage();
            }

            // Registering on every pass keeps local id 0 pointed at the current model's message
            // field.
            this.updateRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }

            viewModelMessageIsEmpty = viewModelMessageGet == null;
            if (messageDirtyFlags != 0L) {
                if (viewModelMessageIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // A null message gives GONE, whether it comes from a null model, a null field or a
            // null value; any non-null string gives VISIBLE.
            viewModelMessageIsEmptyDialogBodyTextAndroidViewViewVISIBLEDialogBodyTextAndroidViewViewGONE =
                    viewModelMessageIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Visibility is set on the outer container, so a null message hides the whole body and
            // not only the text.
            this.dialogBody.setVisibility(viewModelMessageIsEmptyDialogBodyTextAndroidViewViewVISIBLEDialogBodyTextAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.dialogBodyText, viewModelMessageGet);
        }

    }

    @NonNull
    public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (AlertDialogBodyBinding) DataBindingUtil.inflate(inflater, R.layout.alert_dialog_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.alert_dialog_body, null, false), bindingComponent);
    }

    @NonNull
    public static AlertDialogBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogBodyBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other tag, or none, throws before a
        // binding is built.
        if (!"layout/alert_dialog_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AlertDialogBodyBinding(bindingComponent, view);
        }
    }
}
