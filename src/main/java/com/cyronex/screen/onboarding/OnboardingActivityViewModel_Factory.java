/*
 * Builds OnboardingActivityViewModel objects from a FirebaseFirestore provider and an Application
 * provider. Each get call asks both providers for a value, Firestore first. It passes them to
 * newInstance, which constructs a new view model with the Firestore instance as its first
 * argument.
 */
package com.cyronex.screen.onboarding;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OnboardingActivityViewModel_Factory implements Provider {
  private final Provider<FirebaseFirestore> firebaseStoreProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Both providers are stored in final fields and are only read later, inside get.
   */
  public OnboardingActivityViewModel_Factory(Provider<FirebaseFirestore> firebaseStoreProvider,
      Provider<Application> applicationProvider) {
    this.firebaseStoreProvider = firebaseStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  public static OnboardingActivityViewModel_Factory create(
      Provider<FirebaseFirestore> firebaseStoreProvider, Provider<Application> applicationProvider) {
    return new OnboardingActivityViewModel_Factory(firebaseStoreProvider, applicationProvider);
  }

  public static OnboardingActivityViewModel newInstance(FirebaseFirestore firestore, Application application) {
    return new OnboardingActivityViewModel(firestore, application);
  }

  @Override
  public OnboardingActivityViewModel get() {
    return newInstance(firebaseStoreProvider.get(), applicationProvider.get());
  }
}
