/*
 * Declares the view handles and the bindable HubsViewModel slot for the hubs screen layout, and
 * leaves setViewModel to a subclass. The static inflate and bind overloads create or attach an
 * instance for R.layout.hubs_fr, and the short forms pass the default binding component to the
 * deprecated long forms.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollera.zwave.R;
import com.sollera.zwave.presentation.hubs.HubsViewModel;

public abstract class HubsFrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fingerprint;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView hubsRecyclerView;

  @Bindable
  protected HubsViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass can watch; the four
   * views arrive already located and stay fixed for the binding's lifetime.
   */
  protected HubsFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fingerprint, SwitchCompat fingerprintSwitch,
      FloatingActionButton floatingActionButton, RecyclerView hubsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprint = fingerprint;
    this.fingerprintSwitch = fingerprintSwitch;
    this.floatingActionButton = floatingActionButton;
    this.hubsRecyclerView = hubsRecyclerView;
  }

  public abstract void setViewModel(@Nullable HubsViewModel viewModel);

  @Nullable
  public HubsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HubsFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubsFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HubsFrBinding>inflateInternal(inflater, R.layout.hubs_fr, root, attachToRoot, component);
  }

  @NonNull
  public static HubsFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubsFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree is never attached anywhere.
    return ViewDataBinding.<HubsFrBinding>inflateInternal(inflater, R.layout.hubs_fr, null, false, component);
  }

  @NonNull
  public static HubsFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubsFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view handed in is expected to be the root of a hubs_fr layout, since the lookup uses
    // that layout id.
    return (HubsFrBinding)bind(component, view, R.layout.hubs_fr);
  }
}
