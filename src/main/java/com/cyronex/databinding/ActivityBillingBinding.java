/*
 * Typed view holder for the activity_billing layout. It exposes a close icon and a
 * PremiumSubscriptionView widget. The static inflate and bind overloads resolve this layout's id
 * through the library's inflateInternal or bind call. The overloads without a component argument
 * fill in the default binding component.
 */
package com.cyronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView;

import com.cyronex.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {

  public final ImageView closeImageView;

  public final PremiumSubscriptionView premiumSubscriptionView;

  public ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, PremiumSubscriptionView premiumSubscriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.premiumSubscriptionView = premiumSubscriptionView;
  }

  public static ActivityBillingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBillingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so placing the root view in a hierarchy is
    // up to the caller.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(View view, Object component) {
    // Casts the binding that the library resolves for this view and the billing layout id.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
