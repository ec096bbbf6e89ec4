/*
 * Connects the alert_dialog_header layout to an AlertHeaderViewModel. The abstract class keeps the
 * view model reference together with the header container and its title view. The static inflate
 * and bind methods produce an instance from a LayoutInflater or from a view that already exists.
 * Each overload without a component argument hands DataBindingUtil.getDefaultComponent() to a
 * deprecated version, which passes the layout id to ViewDataBinding. Subclasses supply
 * setViewModel to store the model and trigger a rebind.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.mvvm.dialogs.alert.AlertHeaderViewModel;
import com.sollera.zwave.R;

public abstract class AlertDialogHeaderBinding extends ViewDataBinding {
  @Bindable
  protected AlertHeaderViewModel mViewModel;

  /**
   * The subclass finds dialogHeader and headerTitle before calling this, and _localFieldCount sets
   * how many observable field slots the base class tracks.
   */
  protected AlertDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogHeader, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.headerTitle = headerTitle;
  }

  public abstract void setViewModel(@Nullable AlertHeaderViewModel viewModel);

  @Nullable
  public AlertHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the header is added to root, and the binding
    // still refers to the header's own root view.
    return ViewDataBinding.<AlertDialogHeaderBinding>inflateInternal(inflater, R.layout.alert_dialog_header, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root that the caller must
    // add to a parent itself.
    return ViewDataBinding.<AlertDialogHeaderBinding>inflateInternal(inflater, R.layout.alert_dialog_header, null, false, component);
  }

  public static AlertDialogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from alert_dialog_header, since that layout id picks the binding class
    // this result is cast to.
    return (AlertDialogHeaderBinding)bind(component, view, R.layout.alert_dialog_header);
  }

  /**
   * dialogHeader is a RelativeLayout that holds the header, and headerTitle is the TextView within
   * it.
   */
  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final TextView headerTitle;
}
