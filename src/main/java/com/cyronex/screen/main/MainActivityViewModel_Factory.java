/*
 * Builds MainActivityViewModel objects. get asks the stored Application provider for a value, and
 * newInstance passes it to the view model constructor.
 */
package com.cyronex.screen.main;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivityViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MainActivityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(applicationProvider);
  }

  public static MainActivityViewModel newInstance(Application application) {
    return new MainActivityViewModel(application);
  }

  /**
   * Nothing is cached here, so two get calls give two distinct view model objects.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
