/*
 * Declares the binding type for the collapsed category row. It holds the Category viewmodel and
 * leaves setViewmodel to the concrete class, which also marks the binding dirty. Each inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.item_tag_category_collapsed, and the
 * overloads that take no component use DataBindingUtil's default one.
 */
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
import com.cyronex.data.entity.Category;

/**
 * Binding for item_tag_category_collapsed: a single TextView root showing the viewmodel's title.
 */
public abstract class ItemTagCategoryCollapsedBinding extends ViewDataBinding {
  @Bindable
  protected Category mViewmodel;

  public ItemTagCategoryCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable Category viewmodel);

  @Nullable
  public Category getViewmodel() {
    // Null until setViewmodel is first called.
    return mViewmodel;
  }

  @NonNull
  public static ItemTagCategoryCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTagCategoryCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies the layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemTagCategoryCollapsedBinding>inflateInternal(inflater, R.layout.item_tag_category_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagCategoryCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTagCategoryCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without a parent's layout params.
    return ViewDataBinding.<ItemTagCategoryCollapsedBinding>inflateInternal(inflater, R.layout.item_tag_category_collapsed, null, false, component);
  }

  public static ItemTagCategoryCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemTagCategoryCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding for item_tag_category_collapsed to a view that already exists, and
    // the result is cast to this type.
    return (ItemTagCategoryCollapsedBinding)bind(component, view, R.layout.item_tag_category_collapsed);
  }
}
