/*
 * Declares the binding for the fragment_popular_tag layout, which embeds an included layout
 * exposed as a ViewTagsPresentationBinding and holds one variable, a Tag named viewmodel. Reads of
 * the variable go straight to the mViewmodel field. Writes go through the abstract setViewmodel so
 * a subclass can mark the views dirty. The static inflate and bind overloads all end in the
 * library's inflate or bind lookup keyed by R.layout.fragment_popular_tag, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;
import com.cyronex.data.entity.Tag;

public abstract class FragmentPopularTagBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a plain view, and its data is pushed from this
   * binding.
   */
  @NonNull
  public final ViewTagsPresentationBinding viewTags;

  /**
   * Meant to be written through setViewmodel; assigning it directly skips the dirty flag, so no
   * rebind is requested.
   */
  public Tag mViewmodel;

  public FragmentPopularTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTagsPresentationBinding viewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTags = viewTags;
  }

  /**
   * Accepts null; the value is forwarded to the included binding on the next rebind.
   */
  public abstract void setViewmodel(@Nullable Tag viewmodel);

  @Nullable
  public Tag getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPopularTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentPopularTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentPopularTagBinding>inflateInternal(inflater, R.layout.fragment_popular_tag, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentPopularTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentPopularTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentPopularTagBinding>inflateInternal(inflater, R.layout.fragment_popular_tag,
      null, false, dataBindingComponent);
  }

  /**
   * Wraps a view inflated from fragment_popular_tag, using the default component.
   */
  public static FragmentPopularTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPopularTagBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentPopularTagBinding)bind(dataBindingComponent, view, R.layout.fragment_popular_tag);
  }
}
