package com.cyronex.screen.billing;

import android.content.SharedPreferences;

import h.a.a;

/**
 * Each get() constructs a separate SubscribeManager. Nothing in this class shares or caches an
 * instance between calls.
 */
@SuppressWarnings("unchecked")
public final class SubscribeManager_Factory implements a {
  private final a<SharedPreferences> appSharedPrefsProvider;

  public SubscribeManager_Factory(a<SharedPreferences> appSharedPrefsProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static SubscribeManager_Factory create(a<SharedPreferences> appSharedPrefsProvider) {
    return new SubscribeManager_Factory(appSharedPrefsProvider);
  }

  public static SubscribeManager newInstance(SharedPreferences preferences) {
    return new SubscribeManager(preferences);
  }

  @Override
  public SubscribeManager get() {
    return newInstance(appSharedPrefsProvider.get());
  }
}
