package com.cyronex.screen.mainmenu;

import android.app.Application;
import android.content.SharedPreferences;

import com.cyronex.data.ArticleRepository;

import h.a.a;

/**
 * Each get() reads all three providers and builds a new view model. No provider is checked for
 * null until then.
 */
@SuppressWarnings("unchecked")
public final class MainMenuActivityViewModel_Factory implements a {
  private final a<ArticleRepository> articleRepositoryProvider;

  private final a<SharedPreferences> sharedPreferencesProvider;

  private final a<Application> applicationProvider;

  public MainMenuActivityViewModel_Factory(a<ArticleRepository> articleRepositoryProvider,
      a<SharedPreferences> sharedPreferencesProvider, a<Application> applicationProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MainMenuActivityViewModel_Factory create(
      a<ArticleRepository> articleRepositoryProvider,
      a<SharedPreferences> sharedPreferencesProvider, a<Application> applicationProvider) {
    return new MainMenuActivityViewModel_Factory(articleRepositoryProvider, sharedPreferencesProvider, applicationProvider);
  }

  public static MainMenuActivityViewModel newInstance(ArticleRepository repository,
      SharedPreferences preferences, Application application) {
    return new MainMenuActivityViewModel(repository, preferences, application);
  }

  @Override
  public MainMenuActivityViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order:
    // repository, then preferences, then application.
    return newInstance(articleRepositoryProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }
}
