/*
 * Declares typed handles to seven views of the fragment_photo_by_day layout: a copy button, a card
 * container, three ImageViews, a LinearLayout and a TextView for tags. It also supplies the static
 * ways to obtain a binding. The inflate overloads lead into ViewDataBinding.inflateInternal and
 * the bind overloads into the library's bind lookup, both keyed by R.layout.fragment_photo_by_day.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the subclass constructor, so they stay fixed for the life of the binding.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyronex.R;

public abstract class FragmentPhotoByDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCopy;

  @NonNull
  public final MaterialCardView cardViewImagePhotoByDayContainer;

  @NonNull
  public final ImageView imageViewInstagram;

  @NonNull
  public final ImageView imageViewPhotoByDay;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final LinearLayout linearLayoutToInstagram;

  @NonNull
  public final TextView textViewTags;

  /**
   * Views arrive in alphabetical field order, not layout order. Subclasses must pass each view to
   * its matching parameter: three share the ImageView type, so a mix-up would not be caught by the
   * compiler.
   */
  public FragmentPhotoByDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCopy, MaterialCardView cardViewImagePhotoByDayContainer,
      ImageView imageViewInstagram, ImageView imageViewPhotoByDay, ImageView imageViewRight,
      LinearLayout linearLayoutToInstagram, TextView textViewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.cardViewImagePhotoByDayContainer = cardViewImagePhotoByDayContainer;
    this.imageViewInstagram = imageViewInstagram;
    this.imageViewPhotoByDay = imageViewPhotoByDay;
    this.imageViewRight = imageViewRight;
    this.linearLayoutToInstagram = linearLayoutToInstagram;
    this.textViewTags = textViewTags;
  }

  /**
   * attachToRoot true adds the view to root; false only borrows root's layout params and returns
   * the view detached.
   */
  @NonNull
  public static FragmentPhotoByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentPhotoByDayBinding>inflateInternal(inflater, R.layout.fragment_photo_by_day, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned view.
   */
  @NonNull
  public static FragmentPhotoByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentPhotoByDayBinding>inflateInternal(inflater, R.layout.fragment_photo_by_day,
      null, false, dataBindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_photo_by_day, using the default component.
   */
  public static FragmentPhotoByDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPhotoByDayBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The library picks the binding class from the layout id, so the cast holds only when the view
    // really comes from this layout.
    return (FragmentPhotoByDayBinding)bind(dataBindingComponent, view, R.layout.fragment_photo_by_day);
  }
}
