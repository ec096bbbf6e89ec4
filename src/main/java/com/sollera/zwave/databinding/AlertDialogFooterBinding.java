/*
 * Connects the alert_dialog_footer layout, with its three button views, to an
 * AlertFooterViewModel. The abstract class stores the view model and the confirm, decline and
 * neutral views. The static inflate and bind methods produce an instance from a LayoutInflater or
 * from an existing view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated versions that pass the layout id to
 * ViewDataBinding.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.mvvm.dialogs.alert.AlertFooterViewModel;
import com.sollera.zwave.R;

public abstract class AlertDialogFooterBinding extends ViewDataBinding {
  @Bindable
  protected AlertFooterViewModel mViewModel;

  /**
   * The three button views arrive already looked up by the subclass, and _localFieldCount gives
   * the number of observable field slots the base class keeps.
   */
  protected AlertDialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextView declineButton, TextView neutralButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.neutralButton = neutralButton;
  }

  public abstract void setViewModel(@Nullable AlertFooterViewModel viewModel);

  @Nullable
  public AlertFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the footer is added to root, while the binding
    // still points at the footer's own root view.
    return ViewDataBinding.<AlertDialogFooterBinding>inflateInternal(inflater, R.layout.alert_dialog_footer, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must place into
    // a parent itself.
    return ViewDataBinding.<AlertDialogFooterBinding>inflateInternal(inflater, R.layout.alert_dialog_footer, null, false, component);
  }

  public static AlertDialogFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from alert_dialog_footer, because that layout id chooses the binding
    // class behind this cast.
    return (AlertDialogFooterBinding)bind(component, view, R.layout.alert_dialog_footer);
  }

  /**
   * The three button views are TextViews, so they have no button widget behaviour beyond the click
   * listeners that the binding sets on them.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView declineButton;

  @NonNull
  public final TextView neutralButton;
}
