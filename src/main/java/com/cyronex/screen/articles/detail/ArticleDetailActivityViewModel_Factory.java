/*
 * Builds ArticleDetailActivityViewModel objects on demand. The constructor or create stores a
 * Provider of Application. Each get call asks that provider for an Application and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.cyronex.screen.articles.detail;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArticleDetailActivityViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  public ArticleDetailActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ArticleDetailActivityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ArticleDetailActivityViewModel_Factory(applicationProvider);
  }

  public static ArticleDetailActivityViewModel newInstance(Application application) {
    return new ArticleDetailActivityViewModel(application);
  }

  /**
   * Returns a new view model on every call, since newInstance always constructs one with new.
   */
  @Override
  public ArticleDetailActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
