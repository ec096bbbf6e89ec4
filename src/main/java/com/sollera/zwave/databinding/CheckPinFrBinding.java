/*
 * Declares the typed holder for the check_pin_fr layout: a PinCodeDotsView, a hint TextView and a
 * BiometricsKeypadView keypad, plus a bindable CheckPinViewModel in mViewModel. The static inflate
 * and bind methods hand R.layout.check_pin_fr to the data binding library, which returns a
 * concrete subclass implementing setViewModel.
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
import com.sollera.zwave.presentation.pin.CheckPinViewModel;
import com.sollera.zwave.presentation.views.BiometricsKeypadView;
import com.sollera.zwave.presentation.views.PinCodeDotsView;

public abstract class CheckPinFrBinding extends ViewDataBinding {
  @NonNull
  public final PinCodeDotsView enterPinView;

  @NonNull
  public final TextView hintEnterPinView;

  /**
   * keypad has the same BiometricsKeypadView type that serves as the handler in the
   * biometrics_keypad binding.
   */
  @NonNull
  public final BiometricsKeypadView keypad;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected CheckPinViewModel mViewModel;

  /**
   * The constructor only stores the views. _localFieldCount sets the observable slot count in
   * ViewDataBinding.
   */
  protected CheckPinFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinCodeDotsView enterPinView, TextView hintEnterPinView, BiometricsKeypadView keypad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPinView = enterPinView;
    this.hintEnterPinView = hintEnterPinView;
    this.keypad = keypad;
  }

  public abstract void setViewModel(@Nullable CheckPinViewModel viewModel);

  @Nullable
  public CheckPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckPinFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPinFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckPinFrBinding>inflateInternal(inflater, R.layout.check_pin_fr, root, attachToRoot, component);
  }

  @NonNull
  public static CheckPinFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPinFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<CheckPinFrBinding>inflateInternal(inflater, R.layout.check_pin_fr, null, false, component);
  }

  @NonNull
  public static CheckPinFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPinFrBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a check_pin_fr layout, because the cast relies on that layout id.
    return (CheckPinFrBinding)bind(component, view, R.layout.check_pin_fr);
  }
}
