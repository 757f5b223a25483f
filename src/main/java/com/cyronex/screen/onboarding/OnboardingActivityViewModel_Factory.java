package com.cyronex.screen.onboarding;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;

import h.a.a;

/**
 * Each get() builds a new OnboardingActivityViewModel, taking the Firestore instance and the
 * application from their providers on that call.
 */
@SuppressWarnings("unchecked")
public final class OnboardingActivityViewModel_Factory implements a {
  private final a<FirebaseFirestore> firebaseStoreProvider;

  private final a<Application> applicationProvider;

  public OnboardingActivityViewModel_Factory(a<FirebaseFirestore> firebaseStoreProvider,
      a<Application> applicationProvider) {
    this.firebaseStoreProvider = firebaseStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  public static OnboardingActivityViewModel_Factory create(
      a<FirebaseFirestore> firebaseStoreProvider, a<Application> applicationProvider) {
    return new OnboardingActivityViewModel_Factory(firebaseStoreProvider, applicationProvider);
  }

  public static OnboardingActivityViewModel newInstance(FirebaseFirestore firestore, Application application) {
    return new OnboardingActivityViewModel(firestore, application);
  }

  @Override
  public OnboardingActivityViewModel get() {
    // Java evaluates arguments left to right, so the Firestore provider is called before the
    // application provider.
    return newInstance(firebaseStoreProvider.get(), applicationProvider.get());
  }
}
