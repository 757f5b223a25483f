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
import com.cyronex.data.entity.Tag;

/**
 * Binding for item_tag_category_expand: one tag set shown through the included
 * view_tags_presentation, which gets the viewmodel.
 */
public abstract class ItemTagCategoryExpandBinding extends ViewDataBinding {
  @NonNull
  public final ViewTagsPresentationBinding viewTags;

  @Bindable
  protected Tag mViewmodel;

  public ItemTagCategoryExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTagsPresentationBinding viewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTags = viewTags;
  }

  public abstract void setViewmodel(@Nullable Tag viewmodel);

  @Nullable
  public Tag getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemTagCategoryExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTagCategoryExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagCategoryExpandBinding>inflateInternal(inflater, R.layout.item_tag_category_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagCategoryExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTagCategoryExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagCategoryExpandBinding>inflateInternal(inflater, R.layout.item_tag_category_expand, null, false, component);
  }

  public static ItemTagCategoryExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemTagCategoryExpandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagCategoryExpandBinding)bind(component, view, R.layout.item_tag_category_expand);
  }
}
