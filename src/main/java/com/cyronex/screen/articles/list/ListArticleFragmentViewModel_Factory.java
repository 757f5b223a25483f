package com.cyronex.screen.articles.list;

import android.app.Application;

import com.cyronex.data.ArticleRepository;

import h.a.a;

/**
 * Each get() reads both providers again and builds a new view model, and nothing here is cached. A
 * null provider is not rejected until get() runs.
 */
@SuppressWarnings("unchecked")
public final class ListArticleFragmentViewModel_Factory implements
    a {
  private final a<Application> applicationProvider;

  private final a<ArticleRepository> articleRepositoryProvider;

  public ListArticleFragmentViewModel_Factory(a<Application> applicationProvider,
      a<ArticleRepository> articleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  public static ListArticleFragmentViewModel_Factory create(
      a<Application> applicationProvider,
      a<ArticleRepository> articleRepositoryProvider) {
    return new ListArticleFragmentViewModel_Factory(
        applicationProvider,
        articleRepositoryProvider);
  }

  public static ListArticleFragmentViewModel newInstance(Application application, ArticleRepository repository) {
    return new ListArticleFragmentViewModel(application, repository);
  }

  @Override
  public ListArticleFragmentViewModel get() {
    // The argument order must match the constructor: application first, then repository.
    return newInstance(applicationProvider.get(), articleRepositoryProvider.get());
  }
}
