/*
 * Builds SplashActivityViewModel objects from a SharedPreferences provider and an Application
 * provider kept in final fields. The static create method is just a call to the public
 * constructor. get reads one value from each provider, preferences first, and newInstance passes
 * them on to the view model constructor in that order.
 */
package com.cyronex.screen.splash;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SplashActivityViewModel_Factory implements Provider {
  private final Provider<SharedPreferences> appSharedPrefsProvider;

  private final Provider<Application> applicationProvider;

  public SplashActivityViewModel_Factory(Provider<SharedPreferences> appSharedPrefsProvider,
      Provider<Application> applicationProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SplashActivityViewModel_Factory create(
      Provider<SharedPreferences> appSharedPrefsProvider, Provider<Application> applicationProvider) {
    return new SplashActivityViewModel_Factory(appSharedPrefsProvider, applicationProvider);
  }

  /**
   * Takes ready values, so no provider is touched on this path.
   */
  public static SplashActivityViewModel newInstance(SharedPreferences preferences, Application application) {
    return new SplashActivityViewModel(preferences, application);
  }

  @Override
  public SplashActivityViewModel get() {
    return newInstance(appSharedPrefsProvider.get(), applicationProvider.get());
  }
}
