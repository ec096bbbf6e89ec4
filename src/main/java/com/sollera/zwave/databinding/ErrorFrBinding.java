/*
 * Declares the binding for the error_fr layout. It holds final references to the title, subtitle,
 * timer and three availability text views, to the reload, return-to-hubs and change-login buttons,
 * and to a bindable ErrorViewModel. Inflate and bind route through ViewDataBinding with
 * R.layout.error_fr, and setViewModel is left to a subclass.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.error.ErrorViewModel;

public abstract class ErrorFrBinding extends ViewDataBinding {
  @NonNull
  public final Button changeLoginData;

  @NonNull
  public final TextView cloudServiceAvailability;

  @NonNull
  public final TextView hubAvailability;

  @NonNull
  public final TextView networkConnectionAvailability;

  @NonNull
  public final Button reload;

  @NonNull
  public final Button returnToHubs;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @Bindable
  protected ErrorViewModel mViewModel;

  /**
   * Stores the views found in the inflated layout, in the order listed. _localFieldCount is the
   * number of observables the subclass tracks.
   */
  protected ErrorFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeLoginData, TextView cloudServiceAvailability, TextView hubAvailability,
      TextView networkConnectionAvailability, Button reload, Button returnToHubs,
      TextView subtitle, TextView timer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLoginData = changeLoginData;
    this.cloudServiceAvailability = cloudServiceAvailability;
    this.hubAvailability = hubAvailability;
    this.networkConnectionAvailability = networkConnectionAvailability;
    this.reload = reload;
    this.returnToHubs = returnToHubs;
    this.subtitle = subtitle;
    this.timer = timer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);

  @Nullable
  public ErrorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ErrorFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.error_fr into root, attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ErrorFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorFrBinding>inflateInternal(inflater, R.layout.error_fr, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ErrorFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorFrBinding>inflateInternal(inflater, R.layout.error_fr, null, false, component);
  }

  public static ErrorFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.error_fr.
   */
  @Deprecated
  public static ErrorFrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorFrBinding)bind(component, view, R.layout.error_fr);
  }
}
