package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for activity_clever_photo_tags: the included toolbar, the photo, the tag chips with the
 * add chip, and the copy button. The layout has no variables.
 */
public abstract class ActivityCleverPhotoTagsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCopy;

  @NonNull
  public final Chip chipAddTag;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final ImageView imageViewCleverPhoto;

  @NonNull
  public final ViewToolbarBinding toolbar;

  public ActivityCleverPhotoTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCopy, Chip chipAddTag, ChipGroup chipGroupTags,
      ImageView imageViewCleverPhoto, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.chipAddTag = chipAddTag;
    this.chipGroupTags = chipGroupTags;
    this.imageViewCleverPhoto = imageViewCleverPhoto;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCleverPhotoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityCleverPhotoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleverPhotoTagsBinding>inflateInternal(inflater, R.layout.activity_clever_photo_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleverPhotoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityCleverPhotoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleverPhotoTagsBinding>inflateInternal(inflater, R.layout.activity_clever_photo_tags, null, false, component);
  }

  public static ActivityCleverPhotoTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ActivityCleverPhotoTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCleverPhotoTagsBinding)bind(component, view, R.layout.activity_clever_photo_tags);
  }
}
