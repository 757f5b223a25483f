package com.cyronex.screen.main;

import android.app.Application;

import h.a.a;

/**
 * Each get() call builds a new MainActivityViewModel. The provider is read at that point, not when
 * the factory is constructed.
 */
@SuppressWarnings("unchecked")
public final class MainActivityViewModel_Factory implements a {
  private final a<Application> applicationProvider;

  public MainActivityViewModel_Factory(a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MainActivityViewModel_Factory create(a<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(applicationProvider);
  }

  public static MainActivityViewModel newInstance(Application application) {
    return new MainActivityViewModel(application);
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
