/*
 * Declares the progress container, the progress bar and the bindable ActivityViewModel slot for
 * the progress_v layout, and leaves setViewModel to a subclass. The static inflate and bind
 * overloads create or attach an instance for that layout; a parent binding that includes this
 * layout hands its own model down through setViewModel.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.base.viewmodel.ActivityViewModel;

public abstract class ProgressVBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progressController;

  @NonNull
  public final ProgressBar progressItem;

  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * Both views arrive already located, and _localFieldCount tells the base how many observable
   * slots the subclass watches.
   */
  protected ProgressVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progressController, ProgressBar progressItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressController = progressController;
    this.progressItem = progressItem;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ProgressVBinding>inflateInternal(inflater, R.layout.progress_v, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new tree is left detached.
    return ViewDataBinding.<ProgressVBinding>inflateInternal(inflater, R.layout.progress_v, null, false, component);
  }

  @NonNull
  public static ProgressVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressVBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a progress_v layout, as the lookup uses that layout
    // id.
    return (ProgressVBinding)bind(component, view, R.layout.progress_v);
  }
}
