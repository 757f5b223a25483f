/*
 * Builds MainMenuActivityViewModel objects from three stored providers: ArticleRepository,
 * SharedPreferences and Application. The constructor and create take them in that order. get reads
 * each provider once, in the same order, before newInstance hands the three values to the view
 * model constructor. The Application argument comes last here, so a caller using newInstance
 * directly must keep that parameter order.
 */
package com.cyronex.screen.mainmenu;

import android.app.Application;
import android.content.SharedPreferences;

import com.cyronex.data.ArticleRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainMenuActivityViewModel_Factory implements Provider {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public MainMenuActivityViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> applicationProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MainMenuActivityViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> applicationProvider) {
    return new MainMenuActivityViewModel_Factory(articleRepositoryProvider, sharedPreferencesProvider, applicationProvider);
  }

  public static MainMenuActivityViewModel newInstance(ArticleRepository repository,
      SharedPreferences preferences, Application application) {
    return new MainMenuActivityViewModel(repository, preferences, application);
  }

  /**
   * Providers are called in the order Java evaluates arguments, left to right: repository, then
   * preferences, then application. A new view model results from each call.
   */
  @Override
  public MainMenuActivityViewModel get() {
    return newInstance(articleRepositoryProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }
}
