/*
 * Creates a ViewModelFactory from a provider of the class-to-provider map; the map itself is
 * obtained only when get runs, and each get builds a new factory.
 */
package com.cyronex.di;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactory_Factory implements Provider<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactory_Factory(viewModelsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Static, so that a factory can also be built directly from a ready map without going through
    // a Provider.
    return new ViewModelFactory(viewModels);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }
}
