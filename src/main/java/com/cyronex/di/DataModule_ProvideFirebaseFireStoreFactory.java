/*
 * Wraps DataModule.provideFirebaseFireStore as a Provider of FirebaseFirestore; it takes no other
 * inputs, so get simply asks the module each time.
 */
package com.cyronex.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFirebaseFireStoreFactory implements Provider<FirebaseFirestore> {
  private final DataModule module;

  public DataModule_ProvideFirebaseFireStoreFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideFirebaseFireStoreFactory create(DataModule module) {
    return new DataModule_ProvideFirebaseFireStoreFactory(module);
  }

  public static FirebaseFirestore provideFirebaseFireStore(DataModule instance) {
    // A null from the module is turned into a NullPointerException with this message and is never
    // returned.
    return Preconditions.checkNotNull(instance.provideFirebaseFireStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFireStore(module);
  }
}
