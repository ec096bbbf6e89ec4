/*
 * Declares the binding for the edit_hub_fr layout. It holds final references to the hub editing
 * form's views (hub name, local IP, remote id, username, alternative address and change-password
 * inputs, an auth spinner and a button) plus a bindable EditHubViewModel. The static inflate and
 * bind methods route through ViewDataBinding with the layout id. setViewModel and the binding pass
 * itself are left to a subclass.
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
import com.sollera.zwave.presentation.edithub.EditHubViewModel;

/**
 * Instances are obtained through inflate or bind rather than the protected constructor.
 */
public abstract class EditHubFrBinding extends ViewDataBinding {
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
  public final TextView changePassword;

  @NonNull
  public final CardView changePasswordCardViewWrapper;

  @NonNull
  public final TextInputEditText changePasswordEdit1;

  @NonNull
  public final ConstraintLayout changePasswordMoreContent;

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
  protected EditHubViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout, in the order listed, and stores each
   * one in its field. _localFieldCount is the number of observables the subclass tracks.
   */
  protected EditHubFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView alternativeAddressCardViewWrapper, TextInputEditText alternativeAddressEdit1,
      ConstraintLayout alternativeAddressMoreContent, AppCompatSpinner authSpinner,
      ImageView authSpinnerInfo, Button button, TextView changePassword,
      CardView changePasswordCardViewWrapper, TextInputEditText changePasswordEdit1,
      ConstraintLayout changePasswordMoreContent, View divider, TextInputEditText hubnameEdit,
      TextInputLayout linearAlternativeAddress1, TextInputLayout linearChangePassword,
      TextInputLayout linearHubname, TextInputLayout linearLocalIp, TextInputLayout linearRemoteId,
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
    this.changePassword = changePassword;
    this.changePasswordCardViewWrapper = changePasswordCardViewWrapper;
    this.changePasswordEdit1 = changePasswordEdit1;
    this.changePasswordMoreContent = changePasswordMoreContent;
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
   * Accepts null; getViewModel then returns whatever mViewModel holds.
   */
  public abstract void setViewModel(@Nullable EditHubViewModel viewModel);

  @Nullable
  public EditHubViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static EditHubFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.edit_hub_fr into root, attaching it only if attachToRoot is true, and
   * returns its binding. component is handed to any binding adapters that need one.
   */
  @NonNull
  @Deprecated
  public static EditHubFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditHubFrBinding>inflateInternal(inflater, R.layout.edit_hub_fr, root, attachToRoot, component);
  }

  @NonNull
  public static EditHubFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static EditHubFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditHubFrBinding>inflateInternal(inflater, R.layout.edit_hub_fr, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static EditHubFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.edit_hub_fr.
   */
  @Deprecated
  public static EditHubFrBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditHubFrBinding)bind(component, view, R.layout.edit_hub_fr);
  }
}
