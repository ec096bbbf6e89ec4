/*
 * Declares the container frame and the bindable ActivityViewModel slot for the no_toolbar_ac
 * layout, and leaves setViewModel to a subclass. The static inflate and bind overloads create or
 * attach an instance for that layout, with the short forms routing through the default binding
 * component.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel;

public abstract class NoToolbarAcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseActivityContainer;

  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * The container arrives already located, and _localFieldCount tells the base how many observable
   * slots the subclass watches.
   */
  protected NoToolbarAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseActivityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityContainer = baseActivityContainer;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoToolbarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoToolbarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<NoToolbarAcBinding>inflateInternal(inflater, R.layout.no_toolbar_ac, root, attachToRoot, component);
  }

  @NonNull
  public static NoToolbarAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoToolbarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new tree is left detached.
    return ViewDataBinding.<NoToolbarAcBinding>inflateInternal(inflater, R.layout.no_toolbar_ac, null, false, component);
  }

  @NonNull
  public static NoToolbarAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoToolbarAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a no_toolbar_ac layout, as the lookup uses that
    // layout id.
    return (NoToolbarAcBinding)bind(component, view, R.layout.no_toolbar_ac);
  }
}
