/*
 * Produces SharedPreferences by passing the App from an injected Provider to
 * DataModule.getAppSharedPrefs; the App is fetched only when get is called, not at construction.
 */
package com.cyronex.di;

import android.content.SharedPreferences;

import com.cyronex.App;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetAppSharedPrefsFactory implements Provider<SharedPreferences> {
  private final DataModule module;

  /**
   * Resolved lazily in get; in the component this is the cached App provider, so every call sees
   * the same App.
   */
  private final Provider<App> appProvider;

  public DataModule_GetAppSharedPrefsFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static DataModule_GetAppSharedPrefsFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_GetAppSharedPrefsFactory(module, appProvider);
  }

  public static SharedPreferences getAppSharedPrefs(DataModule instance, App app) {
    return Preconditions.checkNotNull(instance.getAppSharedPrefs(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return getAppSharedPrefs(module, appProvider.get());
  }
}
