/*
 * Provider that creates a new RedactorTagActivityViewModel on each get, fetching a repository and
 * an Application from its two injected providers at that moment. create wraps the providers in a
 * factory, and newInstance constructs the view model from values already in hand.
 */
package com.cyronex.screen.tags.redactor;

import android.app.Application;

import com.cyronex.data.OwnTagsRepository;

import javax.inject.Provider;

public final class RedactorTagActivityViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<OwnTagsRepository> ownTagsRepositoryProvider;

    public RedactorTagActivityViewModel_Factory(Provider<OwnTagsRepository> ownTagsRepositoryProvider, Provider<Application> applicationProvider) {
        this.ownTagsRepositoryProvider = ownTagsRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RedactorTagActivityViewModel_Factory create(Provider<OwnTagsRepository> ownTagsRepositoryProvider, Provider<Application> applicationProvider) {
        return new RedactorTagActivityViewModel_Factory(ownTagsRepositoryProvider, applicationProvider);
    }

    public static RedactorTagActivityViewModel newInstance(OwnTagsRepository ownTagsRepository, Application application) {
        return new RedactorTagActivityViewModel(ownTagsRepository, application);
    }

    @Override
    public RedactorTagActivityViewModel get() {
        // Both providers are asked afresh on each call, so whether instances share one repository
        // depends only on what its provider returns.
        return newInstance(this.ownTagsRepositoryProvider.get(), this.applicationProvider.get());
    }
}
