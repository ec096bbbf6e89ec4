/*
 * Connects the alert_dialog_body layout to an AlertBodyViewModel. The abstract class holds the
 * view model reference and the two views that the layout exposes. The static inflate and bind
 * methods build an instance either from a LayoutInflater or from a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which gives the layout id to ViewDataBinding so it can resolve the concrete
 * binding for that layout. A subclass must implement setViewModel so that assigning a model
 * schedules a rebind.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.mvvm.dialogs.alert.AlertBodyViewModel;
import com.sollera.zwave.R;

public abstract class AlertDialogBodyBinding extends ViewDataBinding {
  @Bindable
  protected AlertBodyViewModel mViewModel;

  /**
   * The subclass looks up both views before this runs, and _localFieldCount sizes the slots that
   * the base class uses to track observable fields.
   */
  protected AlertDialogBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBody, TextView dialogBodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBody = dialogBody;
    this.dialogBodyText = dialogBodyText;
  }

  public abstract void setViewModel(@Nullable AlertBodyViewModel viewModel);

  @Nullable
  public AlertBodyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, and
    // the binding still refers to the layout's own root view.
    return ViewDataBinding.<AlertDialogBodyBinding>inflateInternal(inflater, R.layout.alert_dialog_body, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<AlertDialogBodyBinding>inflateInternal(inflater, R.layout.alert_dialog_body, null, false, component);
  }

  public static AlertDialogBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from alert_dialog_body, because that layout id is what
    // selects the binding class the result is cast to.
    return (AlertDialogBodyBinding)bind(component, view, R.layout.alert_dialog_body);
  }

  @NonNull
  public final LinearLayout dialogBody;

  @NonNull
  public final TextView dialogBodyText;
}
