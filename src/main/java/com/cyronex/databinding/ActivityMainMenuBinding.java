/*
 * Declares the typed view holder for the main menu layout: one public final field per bound view,
 * the included toolbar's binding, and the current view model. A subclass maps the layout into a
 * slot array and passes the entries through the long constructor, and it implements setViewmodel,
 * which in the implementation shown here stores mViewmodel, sets a dirty bit and schedules a
 * rebind. Every static inflate and bind overload ends in the library's inflateInternal or bind
 * with the activity_main_menu layout id. The shorter overloads supply the default binding
 * component.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyronex.R;
import com.cyronex.screen.mainmenu.MainMenuActivityViewModel;

public abstract class ActivityMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayoutPopularArticle;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageViewArticle;

  @NonNull
  public final ImageView imageViewByCategories;

  @NonNull
  public final ImageView imageViewCleverPhoto;

  @NonNull
  public final ImageView imageViewMyTags;

  @NonNull
  public final ImageView imageViewPhotoByDay;

  @NonNull
  public final ImageView imageViewPopular;

  @NonNull
  public final ImageView imageViewPopularArticle;

  @NonNull
  public final ImageView imageViewTagsByDay;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView textViewTagsByDay;

  @NonNull
  public final TextView textViewTitleArticle;

  @NonNull
  public final TextView textViewTitleByCategories;

  @NonNull
  public final TextView textViewTitleCleverPhoto;

  @NonNull
  public final TextView textViewTitleMyTags;

  @NonNull
  public final TextView textViewTitlePhotoByDay;

  @NonNull
  public final TextView textViewTitlePopular;

  @NonNull
  public final TextView textViewTitlePopularArticle;

  @NonNull
  public final TextView textViewTitlePopularArticleTitle;

  @NonNull
  public final TextView textViewTitleTagsByDay;

  /**
   * This holds the binding object for the included toolbar layout rather than a raw view, so
   * callers reach the toolbar's views through it.
   */
  public final ViewToolbarBinding toolbar;

  /**
   * Read through getViewmodel; the implementation's setViewmodel writes it and also marks the
   * binding dirty and requests a rebind.
   */
  public MainMenuActivityViewModel mViewmodel;

  /**
   * Only stores its arguments. The parameter order must match the casts of the slot array in the
   * subclass constructor, because each argument is typed only by that cast.
   */
  public ActivityMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout frameLayoutPopularArticle, Guideline guideline4,
      Guideline guideline6, Guideline guideline7, Guideline guideline8, ImageView imageViewArticle,
      ImageView imageViewByCategories, ImageView imageViewCleverPhoto, ImageView imageViewMyTags,
      ImageView imageViewPhotoByDay, ImageView imageViewPopular,
      ImageView imageViewPopularArticle, ImageView imageViewTagsByDay,
      NavigationView navigationView, TextView textViewTagsByDay, TextView textViewTitleArticle,
      TextView textViewTitleByCategories, TextView textViewTitleCleverPhoto,
      TextView textViewTitleMyTags, TextView textViewTitlePhotoByDay, TextView textViewTitlePopular,
      TextView textViewTitlePopularArticle, TextView textViewTitlePopularArticleTitle,
      TextView textViewTitleTagsByDay, ViewToolbarBinding toolbar) {
    // _localFieldCount sizes the table of observed objects; the implementation passes 2, one slot
    // for the toolbar binding and one for the isLoad LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.frameLayoutPopularArticle = frameLayoutPopularArticle;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageViewArticle = imageViewArticle;
    this.imageViewByCategories = imageViewByCategories;
    this.imageViewCleverPhoto = imageViewCleverPhoto;
    this.imageViewMyTags = imageViewMyTags;
    this.imageViewPhotoByDay = imageViewPhotoByDay;
    this.imageViewPopular = imageViewPopular;
    this.imageViewPopularArticle = imageViewPopularArticle;
    this.imageViewTagsByDay = imageViewTagsByDay;
    this.navigationView = navigationView;
    this.textViewTagsByDay = textViewTagsByDay;
    this.textViewTitleArticle = textViewTitleArticle;
    this.textViewTitleByCategories = textViewTitleByCategories;
    this.textViewTitleCleverPhoto = textViewTitleCleverPhoto;
    this.textViewTitleMyTags = textViewTitleMyTags;
    this.textViewTitlePhotoByDay = textViewTitlePhotoByDay;
    this.textViewTitlePopular = textViewTitlePopular;
    this.textViewTitlePopularArticle = textViewTitlePopularArticle;
    this.textViewTitlePopularArticleTitle = textViewTitlePopularArticleTitle;
    this.textViewTitleTagsByDay = textViewTitleTagsByDay;
    this.toolbar = toolbar;
  }

  /**
   * Writing mViewmodel directly skips the dirty bit and rebind that the implementation adds, so
   * callers should go through this method.
   */
  public abstract void setViewmodel(@Nullable MainMenuActivityViewModel viewmodel);

  @Nullable
  public MainMenuActivityViewModel getViewmodel() {
    // Null until setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the returned binding still
    // covers the inflated layout.
    return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, R.layout.activity_main_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, R.layout.activity_main_menu, null, false, component);
  }

  public static ActivityMainMenuBinding bind(@NonNull View view) {
    // Delegates with the default component; view is expected to be the root of an inflated
    // activity_main_menu layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, which is why the result can be
    // cast to this type.
    return (ActivityMainMenuBinding)bind(component, view, R.layout.activity_main_menu);
  }
}
