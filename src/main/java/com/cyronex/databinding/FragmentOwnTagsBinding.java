/*
 * Declares typed handles to the two views of the fragment_own_tags layout, an ImageView and a
 * RecyclerView, and the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * library's bind lookup. Callers therefore get a concrete subclass chosen by the library without
 * naming it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyronex.R;

public abstract class FragmentOwnTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fbaAddOwnTags;

  @NonNull
  public final RecyclerView recyclerViewTags;

  /**
   * Only subclasses call this, passing the views they found in the inflated tree; _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  public FragmentOwnTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fbaAddOwnTags, RecyclerView recyclerViewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbaAddOwnTags = fbaAddOwnTags;
    this.recyclerViewTags = recyclerViewTags;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params and the view comes back detached.
   */
  @NonNull
  public static FragmentOwnTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentOwnTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentOwnTagsBinding>inflateInternal(inflater, R.layout.fragment_own_tags, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentOwnTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentOwnTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentOwnTagsBinding>inflateInternal(inflater, R.layout.fragment_own_tags,
      null, false, dataBindingComponent);
  }

  /**
   * The view must have been inflated from fragment_own_tags; the default component is used.
   */
  public static FragmentOwnTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static FragmentOwnTagsBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The library picks the binding class from the layout id, so this cast holds only for views of
    // this layout.
    return (FragmentOwnTagsBinding)bind(dataBindingComponent, view, R.layout.fragment_own_tags);
  }
}
