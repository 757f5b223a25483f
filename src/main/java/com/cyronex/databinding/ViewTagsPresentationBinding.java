/*
 * Declares the binding for the view_tags_presentation layout: a copy button, a chip group for tag
 * items and a title text view, plus the Tag held as the bindable viewmodel. Subclasses implement
 * setViewmodel to store the model in mViewmodel and schedule a rebind, and getViewmodel reads that
 * field back. The static factories inflate or bind this layout; the short overloads supply the
 * default binding component.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.cyronex.R;
import com.cyronex.data.entity.Tag;

public abstract class ViewTagsPresentationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCopy;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final TextView textViewTagCategoryTitle;

  /**
   * Written by setViewmodel in the subclass and may be null; with a null model, the bound views
   * receive null items and a null title.
   */
  @Bindable
  public Tag mViewmodel;

  public ViewTagsPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCopy, ChipGroup chipGroupTags, TextView textViewTagCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.chipGroupTags = chipGroupTags;
    this.textViewTagCategoryTitle = textViewTagCategoryTitle;
  }

  /**
   * Implementations store the model and request a rebind, so the views change only when bindings
   * next execute, not during this call.
   */
  public abstract void setViewmodel(@Nullable Tag viewmodel);

  @Nullable
  public Tag getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewTagsPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTagsPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTagsPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagsPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the view_tags_presentation layout id; when attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ViewTagsPresentationBinding>inflateInternal(inflater, R.layout.view_tags_presentation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTagsPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTagsPresentationBinding>inflateInternal(inflater, R.layout.view_tags_presentation, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ViewTagsPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTagsPresentationBinding)bind(component, view, R.layout.view_tags_presentation);
  }
}
