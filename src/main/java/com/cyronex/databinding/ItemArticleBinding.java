/*
 * Declares the binding for the item_article layout: typed handles to a preview ImageView and two
 * TextViews, plus one variable, an Article named viewmodel. The variable is read straight from
 * mViewmodel, while setViewmodel is left to subclasses so they can flag the views for a rebind.
 * Inflation and binding go through static overloads that end in ViewDataBinding.inflateInternal or
 * the library's bind lookup for R.layout.item_article. Those overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;
import com.cyronex.data.entity.Article;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArticlePreview;

  @NonNull
  public final TextView textViewArticleTitle;

  @NonNull
  public final TextView textViewReadArticle;

  /**
   * Meant to be set through setViewmodel; a direct assignment does not by itself request a rebind.
   */
  public Article mViewmodel;

  /**
   * Subclasses pass the three views they found, plus the count of observable fields they watch.
   */
  public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArticlePreview, TextView textViewArticleTitle,
      TextView textViewReadArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArticlePreview = imageViewArticlePreview;
    this.textViewArticleTitle = textViewArticleTitle;
    this.textViewReadArticle = textViewReadArticle;
  }

  /**
   * Subclasses must store the value in mViewmodel, since getViewmodel reads only that field.
   */
  public abstract void setViewmodel(@Nullable Article viewmodel);

  @Nullable
  public Article getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, the view is returned detached and root serves only for layout params.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, dataBindingComponent);
  }

  /**
   * Binds an existing item_article view with the default component.
   */
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast holds only when the view was inflated from item_article.
    return (ItemArticleBinding)bind(dataBindingComponent, view, R.layout.item_article);
  }
}
