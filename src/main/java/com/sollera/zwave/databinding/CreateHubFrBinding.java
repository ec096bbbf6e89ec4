/*
 * Abstract binding for the create_hub_fr layout: it holds the views it finds and the view model
 * slot, and its static inflate and bind methods return the layout's binding through
 * ViewDataBinding. The overloads without a component add DataBindingUtil's default component and
 * pass on to the deprecated overloads, which do the work. Subclasses implement setViewModel, while
 * getViewModel returns whatever was last stored in mViewModel, possibly null.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.createhub.CreateHubViewModel;

/**
 * Base type for the create_hub_fr layout: the recycler of add-hub and found-hub rows, the need-a-
 * hub button and the CreateHubViewModel slot.
 */
public abstract class CreateHubFrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final Button needAHubButton;

  @Bindable
  protected CreateHubViewModel mViewModel;

  protected CreateHubFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecyclerview, Button needAHubButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerview = itemsRecyclerview;
    this.needAHubButton = needAHubButton;
  }

  public abstract void setViewModel(@Nullable CreateHubViewModel viewModel);

  @Nullable
  public CreateHubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateHubFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.create_hub_fr, adding it to root only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<CreateHubFrBinding>inflateInternal(inflater, R.layout.create_hub_fr, root, attachToRoot, component);
  }

  @NonNull
  public static CreateHubFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateHubFrBinding>inflateInternal(inflater, R.layout.create_hub_fr, null, false, component);
  }

  @NonNull
  public static CreateHubFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateHubFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a create_hub_fr layout.
    return (CreateHubFrBinding)bind(component, view, R.layout.create_hub_fr);
  }
}
