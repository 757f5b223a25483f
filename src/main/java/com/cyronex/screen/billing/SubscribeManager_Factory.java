/*
 * Builds SubscribeManager objects from a stored SharedPreferences provider. get asks that provider
 * once per call and passes the result to newInstance, which runs the SubscribeManager constructor.
 */
package com.cyronex.screen.billing;

import android.content.SharedPreferences;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SubscribeManager_Factory implements Provider {
  private final Provider<SharedPreferences> appSharedPrefsProvider;

  public SubscribeManager_Factory(Provider<SharedPreferences> appSharedPrefsProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static SubscribeManager_Factory create(Provider<SharedPreferences> appSharedPrefsProvider) {
    return new SubscribeManager_Factory(appSharedPrefsProvider);
  }

  public static SubscribeManager newInstance(SharedPreferences preferences) {
    return new SubscribeManager(preferences);
  }

  /**
   * The return type is narrowed to SubscribeManager, which Java allows when overriding get from
   * the raw Provider type.
   */
  @Override
  public SubscribeManager get() {
    return newInstance(appSharedPrefsProvider.get());
  }
}
