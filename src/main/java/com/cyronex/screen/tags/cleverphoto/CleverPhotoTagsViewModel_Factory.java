/*
 * Builds CleverPhotoTagsViewModel objects from an Application provider and a SharedPreferences
 * provider. get queries them in field order, Application first, and newInstance passes both to the
 * view model constructor. Each get call produces a separate object.
 */
package com.cyronex.screen.tags.cleverphoto;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CleverPhotoTagsViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> appSharedPrefsProvider;

  /**
   * Application then SharedPreferences is the parameter order here, and it is also the order used
   * by create, get and newInstance.
   */
  public CleverPhotoTagsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> appSharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static CleverPhotoTagsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> appSharedPrefsProvider) {
    return new CleverPhotoTagsViewModel_Factory(applicationProvider, appSharedPrefsProvider);
  }

  public static CleverPhotoTagsViewModel newInstance(Application application, SharedPreferences preferences) {
    return new CleverPhotoTagsViewModel(application, preferences);
  }

  @Override
  public CleverPhotoTagsViewModel get() {
    return newInstance(applicationProvider.get(), appSharedPrefsProvider.get());
  }
}
