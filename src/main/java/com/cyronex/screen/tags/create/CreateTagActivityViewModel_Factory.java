/*
 * Builds CreateTagActivityViewModel objects from an OwnTagsRepository provider and an Application
 * provider. The constructor and create store them in final fields. Each get call asks the
 * repository provider first, then the Application provider. newInstance passes both to the view
 * model constructor in that order, producing a new object every time.
 */
package com.cyronex.screen.tags.create;

import android.app.Application;

import com.cyronex.data.OwnTagsRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreateTagActivityViewModel_Factory implements Provider {
  private final Provider<OwnTagsRepository> ownTagsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CreateTagActivityViewModel_Factory(Provider<OwnTagsRepository> ownTagsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.ownTagsRepositoryProvider = ownTagsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CreateTagActivityViewModel_Factory create(
      Provider<OwnTagsRepository> ownTagsRepositoryProvider, Provider<Application> applicationProvider) {
    return new CreateTagActivityViewModel_Factory(ownTagsRepositoryProvider, applicationProvider);
  }

  /**
   * Direct path for callers that already hold a repository and an Application, with no provider
   * involved.
   */
  public static CreateTagActivityViewModel newInstance(OwnTagsRepository repository, Application application) {
    return new CreateTagActivityViewModel(repository, application);
  }

  @Override
  public CreateTagActivityViewModel get() {
    return newInstance(ownTagsRepositoryProvider.get(), applicationProvider.get());
  }
}
