package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for activity_redactor_tag: the included toolbar, the set title, the tag chips with the add
 * chip, and the copy button. The layout has no variables.
 */
public abstract class ActivityRedactorTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCopy;

  @NonNull
  public final Chip chipAddTag;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewToolbarBinding toolbar;

  public ActivityRedactorTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCopy, Chip chipAddTag, ChipGroup chipGroupTags, TextView textViewTitle,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.chipAddTag = chipAddTag;
    this.chipGroupTags = chipGroupTags;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRedactorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityRedactorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedactorTagBinding>inflateInternal(inflater, R.layout.activity_redactor_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedactorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityRedactorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedactorTagBinding>inflateInternal(inflater, R.layout.activity_redactor_tag, null, false, component);
  }

  public static ActivityRedactorTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ActivityRedactorTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedactorTagBinding)bind(component, view, R.layout.activity_redactor_tag);
  }
}
