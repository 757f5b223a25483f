/*
 * Declares the binding for the item_webview layout, exposing its single WebView and offering
 * static factories that inflate the layout or bind a view that is already inflated. The short
 * overloads fill in the default binding component and delegate to the deprecated overloads, which
 * pass the item_webview layout id to the data binding library.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;

public abstract class ItemWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ItemWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument overload reaches here with a null root and attachToRoot false, so the view
    // is inflated without being attached to any parent.
    return ViewDataBinding.<ItemWebviewBinding>inflateInternal(inflater, R.layout.item_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWebviewBinding>inflateInternal(inflater, R.layout.item_webview, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against item_webview's layout id; unlike the other
    // factories, the result is annotated nullable.
    return (ItemWebviewBinding)bind(component, view, R.layout.item_webview);
  }
}
