/*
 * Binds an alert dialog header layout to an AlertHeaderViewModel: it shows the view model's
 * observable title and hides the header container when the title is null. Setting the view model,
 * or changing its title field, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and pushes the title into the views. Every static inflate and
 * bind factory ends in the constructor, which maps the views and schedules the first full bind.
 */
package com.sollera.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollera.mvvm.BR;
import com.sollera.mvvm.dialogs.alert.AlertHeaderViewModel;

import me.zwave.zway.R;

public class AlertDialogHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a title field change, bit 2 a new view model and bit 4 a full invalidation.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 4.
     * Reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout dialogHeader;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AlertHeaderViewModel mViewModel;

    public AlertDialogHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, index 0, which executeBindings uses for the
        // view model's title field.
        super(bindingComponent, root, 1);
        // Three views are collected: the root at index 0, the header container at 1 and the title
        // text at 2, matching the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogHeader = (RelativeLayout) bindings[1];
        this.dialogHeader.setTag(null);
        this.headerTitle = (TextView) bindings[2];
        this.headerTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because executeBindings treats any of bits 1, 2 or 4 as a
            // reason to reread the title.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((AlertHeaderViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AlertHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 only schedules the work: the listener on the new view model's title is moved
            // over later, in executeBindings.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AlertHeaderViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change. Setting bit 1
        // makes the next executeBindings reread the title, and returning true asks for that
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlertHeaderViewModel ViewModel = this.mViewModel;
        String viewModelTitleViewModelTitleGet = null;
        int viewModelTitleEmptyViewModelTitleVISIBLEViewModelTitleGONE = 0;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 7L) != 0L) {
            if (ViewModel != null) {
                viewModelTitle = ViewModel.getTitle();
            }

            // Moves the slot 0 listener to the current title field, or drops it when there is no
            // view model or no title field, so later set calls on that field come back through
            // onFieldChange.
            this.updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleViewModelTitleGet = viewModelTitle.get();
            }

            boolean viewModelTitleEmpty = viewModelTitleViewModelTitleGet == null;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= viewModelTitleEmpty ? 16L : 8L;
            }

            // Only a null title hides the header. An empty string keeps it visible.
            viewModelTitleEmptyViewModelTitleVISIBLEViewModelTitleGONE = viewModelTitleEmpty ? View.GONE : View.VISIBLE;
        }

        // With a title of "Alarm" the header is shown with that text. With no view model, no title
        // field or a null value, the header is GONE and its text is set to null.
        if ((dirtyFlags & 7L) != 0L) {
            this.dialogHeader.setVisibility(viewModelTitleEmptyViewModelTitleVISIBLEViewModelTitleGONE);
            TextViewBindingAdapter.setText(this.headerTitle, viewModelTitleViewModelTitleGet);
        }
    }

    @NonNull
    public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AlertDialogHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlertDialogHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.alert_dialog_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return AlertDialogHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return AlertDialogHeaderBinding.bind(inflater.inflate(R.layout.alert_dialog_header, null, false), bindingComponent);
    }

    @NonNull
    public static AlertDialogHeaderBinding bind(@NonNull View view) {
        return AlertDialogHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of the inflated layout carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/alert_dialog_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDialogHeaderBinding(bindingComponent, view);
    }
}
