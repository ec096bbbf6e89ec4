/*
 * Declares the typed holder for the biometrics_keypad layout. The layout has ten digit buttons
 * num0 to num9, a text leftActionButton, an image rightActionButton, and a bindable
 * BiometricsKeypadView handler kept in mHandler. The static inflate and bind methods hand
 * R.layout.biometrics_keypad to the data binding library, which returns a concrete subclass that
 * implements setHandler.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.views.BiometricsKeypadView;

public abstract class BiometricsKeypadBinding extends ViewDataBinding {
  @NonNull
  public final Button leftActionButton;

  @NonNull
  public final Button num0;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  /**
   * Unlike the left action, the right action is an ImageButton, so it shows an image rather than
   * text.
   */
  @NonNull
  public final ImageButton rightActionButton;

  /**
   * This holds the keypad view that the click dispatch calls into, and it stays null until
   * setHandler runs.
   */
  @Bindable
  protected BiometricsKeypadView mHandler;

  /**
   * The parameters follow the field order, and the constructor only stores them.
   */
  protected BiometricsKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftActionButton, Button num0, Button num1, Button num2, Button num3, Button num4,
      Button num5, Button num6, Button num7, Button num8, Button num9,
      ImageButton rightActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftActionButton = leftActionButton;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.rightActionButton = rightActionButton;
  }

  /**
   * Subclasses store the handler in mHandler so the click callbacks can reach it.
   */
  public abstract void setHandler(@Nullable BiometricsKeypadView handler);

  @Nullable
  public BiometricsKeypadView getHandler() {
    return mHandler;
  }

  @NonNull
  public static BiometricsKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiometricsKeypadBinding>inflateInternal(inflater, R.layout.biometrics_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricsKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<BiometricsKeypadBinding>inflateInternal(inflater, R.layout.biometrics_keypad, null, false, component);
  }

  @NonNull
  public static BiometricsKeypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a biometrics_keypad layout, because the cast relies on that
    // layout id.
    return (BiometricsKeypadBinding)bind(component, view, R.layout.biometrics_keypad);
  }
}
