/*
 * Provider that builds a new OwnTagsFragmentViewModel on each get by asking its two injected
 * providers for a repository and an Application at call time. create builds the factory from those
 * providers, and newInstance constructs the view model directly from ready values.
 */
package com.cyronex.screen.tags.own;

import android.app.Application;

import com.cyronex.data.OwnTagsRepository;

import javax.inject.Provider;

public final class OwnTagsFragmentViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<OwnTagsRepository> ownTagsRepositoryProvider;

    /**
     * Takes the repository provider first and the Application provider second; create and
     * newInstance keep this same argument order.
     */
    public OwnTagsFragmentViewModel_Factory(Provider<OwnTagsRepository> ownTagsRepositoryProvider, Provider<Application> applicationProvider) {
        this.ownTagsRepositoryProvider = ownTagsRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OwnTagsFragmentViewModel_Factory create(Provider<OwnTagsRepository> ownTagsRepositoryProvider, Provider<Application> applicationProvider) {
        return new OwnTagsFragmentViewModel_Factory(ownTagsRepositoryProvider, applicationProvider);
    }

    public static OwnTagsFragmentViewModel newInstance(OwnTagsRepository ownTagsRepository, Application application) {
        return new OwnTagsFragmentViewModel(ownTagsRepository, application);
    }

    @Override
    public OwnTagsFragmentViewModel get() {
        return newInstance(this.ownTagsRepositoryProvider.get(), this.applicationProvider.get());
    }
}
