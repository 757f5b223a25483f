/*
 * Declares the typed holder for the onboarding layout: an ImageView, the ViewPager2 and the
 * current view model, with setViewmodel left to the implementation. Every static inflate and bind
 * overload routes to the library with the activity_on_boarding layout id. The shorter overloads
 * supply the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyronex.R;
import com.cyronex.screen.onboarding.OnboardingActivityViewModel;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPositionImageView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewmodel is called; read by getViewmodel and by the implementation's
   * executeBindings.
   */
  public OnboardingActivityViewModel mViewmodel;

  /**
   * The parameter order must match the casts of the slot array in the implementation's
   * constructor.
   */
  public ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPositionImageView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPositionImageView = iconPositionImageView;
    this.viewPager = viewPager;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, which writing the field
   * directly would skip.
   */
  public abstract void setViewmodel(@Nullable OnboardingActivityViewModel viewmodel);

  @Nullable
  public OnboardingActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    // Delegates with the default component; in the two-argument form, the layout id picks the
    // binding class behind the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
