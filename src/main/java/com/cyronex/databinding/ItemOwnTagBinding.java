package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;
import com.cyronex.data.entity.DescriptionTag;

/**
 * Binding for item_own_tag: one of the user's own sets, showing its theme and description from the
 * viewmodel.
 */
public abstract class ItemOwnTagBinding extends ViewDataBinding {
  @Bindable
  protected DescriptionTag mViewmodel;

  public ItemOwnTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable DescriptionTag viewmodel);

  @Nullable
  public DescriptionTag getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemOwnTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemOwnTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOwnTagBinding>inflateInternal(inflater, R.layout.item_own_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOwnTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemOwnTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOwnTagBinding>inflateInternal(inflater, R.layout.item_own_tag, null, false, component);
  }

  public static ItemOwnTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemOwnTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOwnTagBinding)bind(component, view, R.layout.item_own_tag);
  }
}
