/*
 * Declares typed access to the fragment_tags layout, whose only mapped view is a RecyclerView, and
 * the static entry points that produce a binding for it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the library's bind lookup, both keyed by
 * R.layout.fragment_tags. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyronex.R;

public abstract class FragmentTagsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor; in the implementation below, this RecyclerView is the
   * layout's root view.
   */
  @NonNull
  public final RecyclerView recyclerViewTags;

  /**
   * Called only by subclasses with the view they found; this class declares no variables.
   */
  public FragmentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTags = recyclerViewTags;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout params and
   * returns the view detached.
   */
  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentTagsBinding>inflateInternal(inflater, R.layout.fragment_tags, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentTagsBinding>inflateInternal(inflater, R.layout.fragment_tags, null, false, dataBindingComponent);
  }

  /**
   * Expects a view inflated from fragment_tags and uses the default component.
   */
  public static FragmentTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static FragmentTagsBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    return (FragmentTagsBinding)bind(dataBindingComponent, view, R.layout.fragment_tags);
  }
}
