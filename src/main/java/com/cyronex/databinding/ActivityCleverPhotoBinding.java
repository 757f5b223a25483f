/*
 * Typed view holder for the activity_clever_photo layout. It exposes the upload button, the
 * included toolbar's binding and the root LinearLayout. It also carries the
 * CleverPhotoActivityViewModel variable used by the layout. Subclasses store the view model
 * through setViewmodel, and getViewmodel returns whatever was last stored there. The static
 * inflate and bind overloads resolve this layout's id, and those without a component argument use
 * the default binding component.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;
import com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel;

public abstract class ActivityCleverPhotoBinding extends ViewDataBinding {

  public final AppCompatButton buttonUploadPhoto;

  public final ViewToolbarBinding toolbar;

  /**
   * The root LinearLayout is exposed by id alongside the other views.
   */
  public final LinearLayout windowRoot;

  /**
   * Holds the layout's view model variable. It stays null until setViewmodel stores one.
   */
  public CleverPhotoActivityViewModel mViewmodel;

  public ActivityCleverPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonUploadPhoto, ViewToolbarBinding toolbar, LinearLayout windowRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUploadPhoto = buttonUploadPhoto;
    this.toolbar = toolbar;
    this.windowRoot = windowRoot;
  }

  /**
   * The concrete binding stores the view model in mViewmodel and decides how to schedule the
   * rebind that follows.
   */
  public abstract void setViewmodel(CleverPhotoActivityViewModel viewmodel);

  public CleverPhotoActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivityCleverPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleverPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleverPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCleverPhotoBinding>inflateInternal(inflater, R.layout.activity_clever_photo, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCleverPhotoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the caller has to place the root view itself.
    return ViewDataBinding.<ActivityCleverPhotoBinding>inflateInternal(inflater, R.layout.activity_clever_photo, null, false, component);
  }

  public static ActivityCleverPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleverPhotoBinding bind(View view, Object component) {
    // Casts the binding the library finds for this view and the clever-photo layout id.
    return (ActivityCleverPhotoBinding)bind(component, view, R.layout.activity_clever_photo);
  }
}
