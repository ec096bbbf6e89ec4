/*
 * Declares the typed binding for the splash_fr layout. Every static inflate and bind entry point
 * ends in ViewDataBinding with R.layout.splash_fr, and the overloads without a component argument
 * pass DataBindingUtil's default component. The generated subclass supplies setViewModel, which
 * writes the protected mViewModel field that getViewModel reads.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.splash.SplashViewModel;

/**
 * Base type for the splash_fr layout. It exposes no views, only the SplashViewModel slot.
 */
public abstract class SplashFrBinding extends ViewDataBinding {
  /**
   * Bindable lets data binding treat viewModel as an observable property; the subclass setter is
   * what assigns it.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  protected SplashFrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the layout-specific subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component is the only difference from the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFrBinding>inflateInternal(inflater, R.layout.splash_fr, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<SplashFrBinding>inflateInternal(inflater, R.layout.splash_fr, null, false, component);
  }

  @NonNull
  public static SplashFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from splash_fr; the base bind looks the
    // binding up by that layout id.
    return (SplashFrBinding)bind(component, view, R.layout.splash_fr);
  }
}
