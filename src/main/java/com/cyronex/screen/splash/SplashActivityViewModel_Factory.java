package com.cyronex.screen.splash;

import android.app.Application;
import android.content.SharedPreferences;

import h.a.a;

/**
 * Each get() creates a new SplashActivityViewModel. The preferences and application providers are
 * read at call time, not at construction.
 */
@SuppressWarnings("unchecked")
public final class SplashActivityViewModel_Factory implements a {
  private final a<SharedPreferences> appSharedPrefsProvider;

  private final a<Application> applicationProvider;

  public SplashActivityViewModel_Factory(a<SharedPreferences> appSharedPrefsProvider,
      a<Application> applicationProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SplashActivityViewModel_Factory create(
      a<SharedPreferences> appSharedPrefsProvider, a<Application> applicationProvider) {
    return new SplashActivityViewModel_Factory(appSharedPrefsProvider, applicationProvider);
  }

  public static SplashActivityViewModel newInstance(SharedPreferences preferences, Application application) {
    return new SplashActivityViewModel(preferences, application);
  }

  @Override
  public SplashActivityViewModel get() {
    // The providers run left to right, preferences first and then application, matching the
    // constructor's parameter order.
    return newInstance(appSharedPrefsProvider.get(), applicationProvider.get());
  }
}
