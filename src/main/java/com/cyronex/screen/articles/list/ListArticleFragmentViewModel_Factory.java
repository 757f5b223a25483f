/*
 * Builds ListArticleFragmentViewModel objects from two stored providers, one for Application and
 * one for ArticleRepository. The create method and the public constructor do the same thing. get
 * pulls one value from each provider and hands both to newInstance. newInstance runs the view
 * model constructor with the Application first and the repository second.
 */
package com.cyronex.screen.articles.list;

import android.app.Application;

import com.cyronex.data.ArticleRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ListArticleFragmentViewModel_Factory implements
    Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ListArticleFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  public static ListArticleFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ListArticleFragmentViewModel_Factory(
        applicationProvider,
        articleRepositoryProvider);
  }

  public static ListArticleFragmentViewModel newInstance(Application application, ArticleRepository repository) {
    return new ListArticleFragmentViewModel(application, repository);
  }

  /**
   * Java evaluates arguments left to right, so the Application provider is asked before the
   * repository provider. Each call yields a fresh view model.
   */
  @Override
  public ListArticleFragmentViewModel get() {
    return newInstance(applicationProvider.get(), articleRepositoryProvider.get());
  }
}
