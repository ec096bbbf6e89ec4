/*
 * Declares the typed binding for toolbar_ac. It holds the Toolbar and FrameLayout that the
 * generated subclass passes to the constructor after mapping them, plus a bindable
 * ActivityViewModel. The static inflate and bind methods resolve R.layout.toolbar_ac through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel;

/**
 * Base type for the toolbar_ac layout. It exposes the toolbar, the frame container and the
 * ActivityViewModel.
 */
public abstract class ToolbarAcBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can hold it for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout baseActivityContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * baseActivityContainer is the frame that receives content.
   */
  protected ToolbarAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseActivityContainer, Toolbar toolbar) {
    // The local field count must be set before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityContainer = baseActivityContainer;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides how a new model reaches included layouts.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAcBinding>inflateInternal(inflater, R.layout.toolbar_ac, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ToolbarAcBinding>inflateInternal(inflater, R.layout.toolbar_ac, null, false, component);
  }

  @NonNull
  public static ToolbarAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAcBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view's binding is not a ToolbarAcBinding.
    return (ToolbarAcBinding)bind(component, view, R.layout.toolbar_ac);
  }
}
