/*
 * Gives typed access to the create_hub_found_hub_item layout. It holds the layout's text,
 * bottomText and button views and a FoundHubItemViewModel, with static factories that inflate the
 * layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to the library.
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

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.createhub.FoundHubItemViewModel;

public abstract class CreateHubFoundHubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  /**
   * button is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View button;

  @NonNull
  public final TextView text;

  @Bindable
  protected FoundHubItemViewModel mViewModel;

  /**
   * Subclasses must pass the views in this order after root and field count. Because bottomText
   * and text are both TextViews, swapping them would still compile but would wire the wrong views.
   */
  protected CreateHubFoundHubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, View button, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.button = button;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable FoundHubItemViewModel viewModel);

  /**
   * Returns whatever is in mViewModel, which stays null until a subclass assigns it.
   */
  @Nullable
  public FoundHubItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateHubFoundHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubFoundHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<CreateHubFoundHubItemBinding>inflateInternal(inflater, R.layout.create_hub_found_hub_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreateHubFoundHubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubFoundHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<CreateHubFoundHubItemBinding>inflateInternal(inflater, R.layout.create_hub_found_hub_item, null, false, component);
  }

  @NonNull
  public static CreateHubFoundHubItemBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from create_hub_found_hub_item instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubFoundHubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateHubFoundHubItemBinding)bind(component, view, R.layout.create_hub_found_hub_item);
  }
}
