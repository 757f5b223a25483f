/*
 * Builds CleverPhotoActivityViewModel objects from an Application provider and a SubscribeManager
 * provider. Both are held in final fields set once by the constructor or by create. Each get call
 * reads one value from each provider and passes them to newInstance in that order, which
 * constructs a new view model.
 */
package com.cyronex.screen.cleverphoto;

import android.app.Application;

import com.cyronex.screen.billing.SubscribeManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CleverPhotoActivityViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<SubscribeManager> subscribeManagerProvider;

  public CleverPhotoActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SubscribeManager> subscribeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.subscribeManagerProvider = subscribeManagerProvider;
  }

  public static CleverPhotoActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SubscribeManager> subscribeManagerProvider) {
    return new CleverPhotoActivityViewModel_Factory(applicationProvider, subscribeManagerProvider);
  }

  /**
   * Lets a caller supply both dependencies directly, skipping the stored providers.
   */
  public static CleverPhotoActivityViewModel newInstance(Application application,
      SubscribeManager manager) {
    return new CleverPhotoActivityViewModel(application, manager);
  }

  @Override
  public CleverPhotoActivityViewModel get() {
    return newInstance(applicationProvider.get(), subscribeManagerProvider.get());
  }
}
