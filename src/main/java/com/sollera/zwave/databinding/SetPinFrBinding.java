/*
 * Abstract binding for the set_pin_fr layout: it holds the two PinCodeDotsView fields, the two
 * hint labels and the BiometricsKeypadView, plus the SetPinViewModel in mViewModel. The inflate
 * and bind overloads without a component add DataBindingUtil's default component and call the
 * deprecated overloads, which inflate or bind R.layout.set_pin_fr through ViewDataBinding.
 * setViewModel is left to the subclass; SetPinFrBindingImpl stores the value here and schedules a
 * rebind.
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
import com.sollera.zwave.presentation.pin.SetPinViewModel;
import com.sollera.zwave.presentation.views.BiometricsKeypadView;
import com.sollera.zwave.presentation.views.PinCodeDotsView;

/**
 * Abstract binding for the set_pin_fr layout: the dots of the new PIN and of its repetition, their
 * hint labels and a BiometricsKeypadView keypad, plus the SetPinViewModel variable.
 */
public abstract class SetPinFrBinding extends ViewDataBinding {
  @NonNull
  public final PinCodeDotsView enterPinView;

  @NonNull
  public final TextView hintEnterPinView;

  @NonNull
  public final TextView hintRepeatPinView;

  @NonNull
  public final BiometricsKeypadView keypad;

  @NonNull
  public final PinCodeDotsView repeatPinView;

  @Bindable
  protected SetPinViewModel mViewModel;

  protected SetPinFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinCodeDotsView enterPinView, TextView hintEnterPinView, TextView hintRepeatPinView,
      BiometricsKeypadView keypad, PinCodeDotsView repeatPinView) {
    // _localFieldCount is the number of observable fields that the subclass registers, four for
    // SetPinFrBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPinView = enterPinView;
    this.hintEnterPinView = hintEnterPinView;
    this.hintRepeatPinView = hintRepeatPinView;
    this.keypad = keypad;
    this.repeatPinView = repeatPinView;
  }

  public abstract void setViewModel(@Nullable SetPinViewModel viewModel);

  @Nullable
  public SetPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SetPinFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPinFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the returned binding
    // covers the new views.
    return ViewDataBinding.<SetPinFrBinding>inflateInternal(inflater, R.layout.set_pin_fr, root, attachToRoot, component);
  }

  @NonNull
  public static SetPinFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPinFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetPinFrBinding>inflateInternal(inflater, R.layout.set_pin_fr, null, false, component);
  }

  @NonNull
  public static SetPinFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPinFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a set_pin_fr layout.
    return (SetPinFrBinding)bind(component, view, R.layout.set_pin_fr);
  }
}
