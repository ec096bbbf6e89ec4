/*
 * Gives typed access to the content_wv_fr layout. It holds the layout's progress view, its WebView
 * and a ContentWebViewViewModel, and offers static factories that inflate the layout or bind an
 * existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the library with the
 * layout id.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.content.ContentWebViewViewModel;

public abstract class ContentWvFrBinding extends ViewDataBinding {
  @NonNull
  public final View contentProgress;

  @NonNull
  public final WebView webview;

  @Bindable
  protected ContentWebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables a subclass may register; ContentWvFrBindingImpl
   * passes 1, for baseUrl.
   */
  protected ContentWvFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentProgress = contentProgress;
    this.webview = webview;
  }

  /**
   * ContentWvFrBindingImpl stores the value in mViewModel, marks bit 0x2 and schedules a rebind
   * that reloads the URL.
   */
  public abstract void setViewModel(@Nullable ContentWebViewViewModel viewModel);

  @Nullable
  public ContentWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentWvFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWvFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentWvFrBinding>inflateInternal(inflater, R.layout.content_wv_fr, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWvFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWvFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller has to add the returned root view to a parent.
    return ViewDataBinding.<ContentWvFrBinding>inflateInternal(inflater, R.layout.content_wv_fr, null, false, component);
  }

  @NonNull
  public static ContentWvFrBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from content_wv_fr instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWvFrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentWvFrBinding)bind(component, view, R.layout.content_wv_fr);
  }
}
