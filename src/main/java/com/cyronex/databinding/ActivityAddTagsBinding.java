/*
 * Typed view holder for the activity_add_tags layout. It exposes the tag chip group, the tag input
 * field, the add-tag icon and the included toolbar's binding as final fields. Each static inflate
 * and bind overload ends in the library's inflateInternal or bind call with this layout's resource
 * id. The overloads without a component argument pass in the default binding component. A concrete
 * subclass finds the views and hands them to the constructor.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.cyronex.R;

public abstract class ActivityAddTagsBinding extends ViewDataBinding {

  public final ChipGroup chipGroupAddTags;

  public final EditText editTextTag;

  public final ImageView imageViewAddTag;

  /**
   * This field is the included toolbar layout's own binding, not a plain view, so its views are
   * reached through it.
   */
  public final ViewToolbarBinding toolbar;

  public ActivityAddTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupAddTags, EditText editTextTag, ImageView imageViewAddTag,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupAddTags = chipGroupAddTags;
    this.editTextTag = editTextTag;
    this.imageViewAddTag = imageViewAddTag;
    this.toolbar = toolbar;
  }

  public static ActivityAddTagsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddTagsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTagsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddTagsBinding>inflateInternal(inflater, R.layout.activity_add_tags, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAddTagsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddTagsBinding>inflateInternal(inflater, R.layout.activity_add_tags, null, false, component);
  }

  public static ActivityAddTagsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTagsBinding bind(View view, Object component) {
    // Casts the binding that the library associates with this view and layout id.
    return (ActivityAddTagsBinding)bind(component, view, R.layout.activity_add_tags);
  }
}
