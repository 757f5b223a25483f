package com.cyronex.screen.billing;

import android.app.Application;

import h.a.a;

/**
 * Each get() builds a new BillingActivityViewModel from the value the provider returns at that
 * moment. A null provider is not rejected until get() runs.
 */
@SuppressWarnings("unchecked")
public final class BillingActivityViewModel_Factory implements a {
  private final a<Application> applicationProvider;

  public BillingActivityViewModel_Factory(a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static BillingActivityViewModel_Factory create(a<Application> applicationProvider) {
    return new BillingActivityViewModel_Factory(applicationProvider);
  }

  public static BillingActivityViewModel newInstance(Application application) {
    return new BillingActivityViewModel(application);
  }

  @Override
  public BillingActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
