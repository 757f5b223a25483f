/*
 * Supplies OwnTagsRepository objects for injection, each built around the Context that the stored
 * provider returns at that moment.
 */
package com.cyronex.data;

import android.content.Context;

import javax.inject.Provider;

public final class OwnTagsRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public OwnTagsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OwnTagsRepository get() {
    // The provider is queried on each call, so every repository gets whatever Context the provider
    // gives at that time.
    return newInstance(contextProvider.get());
  }

  public static OwnTagsRepository_Factory create(Provider<Context> contextProvider) {
    // Unlike a shared holder instance, each create call returns a new factory.
    return new OwnTagsRepository_Factory(contextProvider);
  }

  public static OwnTagsRepository newInstance(Context context) {
    return new OwnTagsRepository(context);
  }
}
