/*
 * Declares the typed holder for the auth_fr layout. Each view that the binding exposes is kept as
 * a public final field, and the bindable AuthViewModel sits in mViewModel. The static inflate and
 * bind methods pass R.layout.auth_fr to the data binding library, which builds the views and
 * returns a concrete subclass whose setViewModel stores the model. The overloads without a
 * component parameter fill in DataBindingUtil's default component and then call the deprecated
 * overloads that take one.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollera.zwave.R;
import com.sollera.zwave.presentation.auth.AuthViewModel;

/**
 * The class is abstract because writing the view model into the views is left to a subclass
 * through setViewModel.
 */
public abstract class AuthFrBinding extends ViewDataBinding {
  @NonNull
  public final CardView alternativeAddressCardViewWrapper;

  @NonNull
  public final TextInputEditText alternativeAddressEdit1;

  @NonNull
  public final ConstraintLayout alternativeAddressMoreContent;

  @NonNull
  public final AppCompatSpinner authSpinner;

  @NonNull
  public final ImageView authSpinnerInfo;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText changePasswordEdit1;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText hubnameEdit;

  @NonNull
  public final TextInputLayout linearAlternativeAddress1;

  @NonNull
  public final TextInputLayout linearChangePassword;

  @NonNull
  public final TextInputLayout linearHubname;

  @NonNull
  public final TextInputLayout linearLocalIp;

  @NonNull
  public final TextInputLayout linearRemoteId;

  @NonNull
  public final TextInputLayout linearUsername;

  @NonNull
  public final TextInputEditText localIpEdit;

  @NonNull
  public final TextView more;

  @NonNull
  public final ConstraintLayout passwordSection;

  @NonNull
  public final TextInputEditText remoteIdEdit;

  @NonNull
  public final TextInputEditText usernameEdit;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * The constructor only stores the references. _localFieldCount goes to ViewDataBinding and fixes
   * how many observable slots a subclass may register.
   */
  protected AuthFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView alternativeAddressCardViewWrapper, TextInputEditText alternativeAddressEdit1,
      ConstraintLayout alternativeAddressMoreContent, AppCompatSpinner authSpinner,
      ImageView authSpinnerInfo, Button button, TextInputEditText changePasswordEdit1,
      View divider, TextInputEditText hubnameEdit, TextInputLayout linearAlternativeAddress1,
      TextInputLayout linearChangePassword, TextInputLayout linearHubname,
      TextInputLayout linearLocalIp, TextInputLayout linearRemoteId,
      TextInputLayout linearUsername, TextInputEditText localIpEdit, TextView more,
      ConstraintLayout passwordSection, TextInputEditText remoteIdEdit,
      TextInputEditText usernameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeAddressCardViewWrapper = alternativeAddressCardViewWrapper;
    this.alternativeAddressEdit1 = alternativeAddressEdit1;
    this.alternativeAddressMoreContent = alternativeAddressMoreContent;
    this.authSpinner = authSpinner;
    this.authSpinnerInfo = authSpinnerInfo;
    this.button = button;
    this.changePasswordEdit1 = changePasswordEdit1;
    this.divider = divider;
    this.hubnameEdit = hubnameEdit;
    this.linearAlternativeAddress1 = linearAlternativeAddress1;
    this.linearChangePassword = linearChangePassword;
    this.linearHubname = linearHubname;
    this.linearLocalIp = linearLocalIp;
    this.linearRemoteId = linearRemoteId;
    this.linearUsername = linearUsername;
    this.localIpEdit = localIpEdit;
    this.more = more;
    this.passwordSection = passwordSection;
    this.remoteIdEdit = remoteIdEdit;
    this.usernameEdit = usernameEdit;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  /**
   * Returns the last stored model reference, or null if none has been set.
   */
  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With attachToRoot false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<AuthFrBinding>inflateInternal(inflater, R.layout.auth_fr, root, attachToRoot, component);
  }

  @NonNull
  public static AuthFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<AuthFrBinding>inflateInternal(inflater, R.layout.auth_fr, null, false, component);
  }

  @NonNull
  public static AuthFrBinding bind(@NonNull View view) {
    // This is for a view already inflated from auth_fr, such as a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the auth_fr layout id yields an AuthFrBinding subtype.
    return (AuthFrBinding)bind(component, view, R.layout.auth_fr);
  }
}
