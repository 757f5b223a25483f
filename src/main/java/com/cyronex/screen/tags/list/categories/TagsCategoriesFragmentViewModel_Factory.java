/*
 * Builds TagsCategoriesFragmentViewModel objects. A stored Application provider is queried on each
 * get call, and newInstance passes the result to the view model constructor.
 */
package com.cyronex.screen.tags.list.categories;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TagsCategoriesFragmentViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  public TagsCategoriesFragmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static TagsCategoriesFragmentViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new TagsCategoriesFragmentViewModel_Factory(applicationProvider);
  }

  public static TagsCategoriesFragmentViewModel newInstance(Application application) {
    return new TagsCategoriesFragmentViewModel(application);
  }

  /**
   * Returns a new view model per call. Whether the Application is shared between calls depends on
   * the supplied provider.
   */
  @Override
  public TagsCategoriesFragmentViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
