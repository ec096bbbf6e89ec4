/*
 * Binds a dialog frame layout that has no variables. It finds a scroll view root and five inner
 * containers, locating the containers by id, and exposes them as fields for other code to fill.
 * Nothing is observed, so its bind pass only clears the dirty flag. setVariable reports every
 * variable as accepted while storing nothing. Each inflate and bind factory ends in the
 * constructor after the root's layout tag has been checked.
 */
package com.sollera.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.mvvm.R;

public class AppDialogFrBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used, and it means a bind is pending. The value stays -1 until the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout bodyContainer;
    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final FrameLayout dialogWindow;
    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    private final ScrollView mboundView0;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 5 and mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_window, 1);
        sViewsWithIds.put(R.id.dialog_content, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.body_container, 4);
        sViewsWithIds.put(R.id.footer_container, 5);
    }

    public AppDialogFrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bodyContainer = (FrameLayout) bindings[4];
        this.dialogContent = (LinearLayout) bindings[2];
        this.dialogWindow = (FrameLayout) bindings[1];
        this.footerContainer = (FrameLayout) bindings[5];
        this.headerContainer = (FrameLayout) bindings[3];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // Returns true for any id and keeps nothing; no view in this binding reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound values there is nothing to push to the views. Clearing the flags is enough
        // to make hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AppDialogFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AppDialogFrBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppDialogFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the application's R class, while the view ids in the static
        // block come from this package's R.
        return (AppDialogFrBinding) DataBindingUtil.inflate(inflater, me.zwave.zway.R.layout.app_dialog_fr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppDialogFrBinding inflate(@NonNull LayoutInflater inflater) {
        return AppDialogFrBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppDialogFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return AppDialogFrBinding.bind(inflater.inflate(me.zwave.zway.R.layout.app_dialog_fr, null, false), bindingComponent);
    }

    @NonNull
    public static AppDialogFrBinding bind(@NonNull View view) {
        return AppDialogFrBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppDialogFrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of the inflated layout carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/app_dialog_fr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppDialogFrBinding(bindingComponent, view);
    }
}
