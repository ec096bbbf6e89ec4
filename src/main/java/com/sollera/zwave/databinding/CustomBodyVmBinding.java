/*
 * Abstract binding for the custom_body_vm layout. It exposes the two body blocks, the message text
 * and the two edit fields as final fields, and keeps the CustomBodyViewModel in mViewModel. Each
 * inflate or bind overload without a component fills in DataBindingUtil's default component and
 * calls the deprecated overload, which inflates or binds R.layout.custom_body_vm. A subclass
 * supplies setViewModel, while getViewModel returns the stored value, which is null until one is
 * set.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.splash.CustomBodyViewModel;

/**
 * Base type for the custom_body_vm layout: a message block and two text fields, with the
 * CustomBodyViewModel slot.
 */
public abstract class CustomBodyVmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBody1;

  @NonNull
  public final LinearLayout dialogBody2;

  @NonNull
  public final TextView dialogBodyText;

  @NonNull
  public final EditText field1;

  @NonNull
  public final EditText field2;

  @Bindable
  protected CustomBodyViewModel mViewModel;

  protected CustomBodyVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBody1, LinearLayout dialogBody2, TextView dialogBodyText, EditText field1,
      EditText field2) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBody1 = dialogBody1;
    this.dialogBody2 = dialogBody2;
    this.dialogBodyText = dialogBodyText;
    this.field1 = field1;
    this.field2 = field2;
  }

  public abstract void setViewModel(@Nullable CustomBodyViewModel viewModel);

  @Nullable
  public CustomBodyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomBodyVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBodyVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the returned binding
    // covers the new views.
    return ViewDataBinding.<CustomBodyVmBinding>inflateInternal(inflater, R.layout.custom_body_vm, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBodyVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBodyVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomBodyVmBinding>inflateInternal(inflater, R.layout.custom_body_vm, null, false, component);
  }

  @NonNull
  public static CustomBodyVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBodyVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a custom_body_vm layout.
    return (CustomBodyVmBinding)bind(component, view, R.layout.custom_body_vm);
  }
}
