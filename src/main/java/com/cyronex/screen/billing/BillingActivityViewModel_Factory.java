/*
 * Builds BillingActivityViewModel objects. The stored Application provider is queried on each get
 * call, and its result goes straight to newInstance, which constructs the view model.
 */
package com.cyronex.screen.billing;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BillingActivityViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  public BillingActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static BillingActivityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BillingActivityViewModel_Factory(applicationProvider);
  }

  /**
   * Usable without any provider, for a caller that already holds the Application.
   */
  public static BillingActivityViewModel newInstance(Application application) {
    return new BillingActivityViewModel(application);
  }

  @Override
  public BillingActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
