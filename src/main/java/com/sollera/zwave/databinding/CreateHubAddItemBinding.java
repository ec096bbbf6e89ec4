/*
 * Gives typed access to the create_hub_add_item layout. It exposes the scan and divider frames,
 * the enter-manually Button and an AddHubItemViewModel, and provides static inflate and bind
 * factories. Forms without a component fill in DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated forms, which pass the layout id to the library.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.createhub.AddHubItemViewModel;

public abstract class CreateHubAddItemBinding extends ViewDataBinding {
  /**
   * In CreateHubAddItemBindingImpl, a click on divider calls onSwitchLoggingClick on the view
   * model.
   */
  @NonNull
  public final FrameLayout divider;

  /**
   * In CreateHubAddItemBindingImpl, a click on this button calls navigateToAuth on the view model.
   */
  @NonNull
  public final Button enterManually;

  /**
   * In CreateHubAddItemBindingImpl, a click on this frame calls navigateToQR on the view model.
   */
  @NonNull
  public final FrameLayout scanBtn;

  @Bindable
  protected AddHubItemViewModel mViewModel;

  protected CreateHubAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout divider, Button enterManually, FrameLayout scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.enterManually = enterManually;
    this.scanBtn = scanBtn;
  }

  public abstract void setViewModel(@Nullable AddHubItemViewModel viewModel);

  @Nullable
  public AddHubItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateHubAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<CreateHubAddItemBinding>inflateInternal(inflater, R.layout.create_hub_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreateHubAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is neither attached nor sized by a parent's
    // layout params.
    return ViewDataBinding.<CreateHubAddItemBinding>inflateInternal(inflater, R.layout.create_hub_add_item, null, false, component);
  }

  @NonNull
  public static CreateHubAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateHubAddItemBinding)bind(component, view, R.layout.create_hub_add_item);
  }
}
