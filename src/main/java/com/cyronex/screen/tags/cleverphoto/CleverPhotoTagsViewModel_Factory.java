package com.cyronex.screen.tags.cleverphoto;

import android.app.Application;
import android.content.SharedPreferences;

import h.a.a;

/**
 * Each get() builds a new CleverPhotoTagsViewModel. The parameter order is application then
 * preferences, the reverse of the splash factory.
 */
@SuppressWarnings("unchecked")
public final class CleverPhotoTagsViewModel_Factory implements a {
  private final a<Application> applicationProvider;

  private final a<SharedPreferences> appSharedPrefsProvider;

  public CleverPhotoTagsViewModel_Factory(a<Application> applicationProvider,
      a<SharedPreferences> appSharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static CleverPhotoTagsViewModel_Factory create(a<Application> applicationProvider,
      a<SharedPreferences> appSharedPrefsProvider) {
    return new CleverPhotoTagsViewModel_Factory(applicationProvider, appSharedPrefsProvider);
  }

  public static CleverPhotoTagsViewModel newInstance(Application application, SharedPreferences preferences) {
    return new CleverPhotoTagsViewModel(application, preferences);
  }

  @Override
  public CleverPhotoTagsViewModel get() {
    // Arguments are evaluated left to right, so the application provider runs before the
    // preferences provider.
    return newInstance(applicationProvider.get(), appSharedPrefsProvider.get());
  }
}
