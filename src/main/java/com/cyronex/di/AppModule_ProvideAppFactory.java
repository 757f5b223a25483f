/*
 * Adapts AppModule.provideApp into a javax.inject Provider so the component can ask for the App
 * lazily, once per get call.
 */
package com.cyronex.di;

import com.cyronex.App;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFactory implements Provider<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public App get() {
    return provideApp(module);
  }
}
