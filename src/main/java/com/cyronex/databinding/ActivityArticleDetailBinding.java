/*
 * Typed view holder for the activity_article_detail layout. It exposes the RecyclerView that shows
 * the article content and the included toolbar's binding. Every static inflate and bind overload
 * ends in the library's inflateInternal or bind call with this layout's id. The overloads without
 * a component argument use the default binding component.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyronex.R;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

  public final RecyclerView recyclerViewArticleContent;

  /**
   * The included toolbar is held as its own binding, so its views are reached through that object.
   */
  public final ViewToolbarBinding toolbar;

  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewArticleContent, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewArticleContent = recyclerViewArticleContent;
    this.toolbar = toolbar;
  }

  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the caller has to add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  public static ActivityArticleDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(View view, Object component) {
    // Returns the binding the library associates with this view for this layout, cast to this
    // type.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
