package com.cyronex.screen.tags.own;

import android.app.Application;

import com.cyronex.data.OwnTagsRepository;

import h.a.a;

/**
 * Every get() builds a new OwnTagsFragmentViewModel. Nothing is cached, so two calls never return
 * the same object.
 */
public final class OwnTagsFragmentViewModel_Factory implements a {
    private final a<Application> applicationProvider;
    private final a<OwnTagsRepository> ownTagsRepositoryProvider;

    /**
     * The argument order (repository, then application) is the same in create, newInstance and the
     * view model constructor. Keep all three in step.
     */
    public OwnTagsFragmentViewModel_Factory(a<OwnTagsRepository> ownTagsRepositoryProvider, a<Application> applicationProvider) {
        this.ownTagsRepositoryProvider = ownTagsRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OwnTagsFragmentViewModel_Factory create(a<OwnTagsRepository> ownTagsRepositoryProvider, a<Application> applicationProvider) {
        return new OwnTagsFragmentViewModel_Factory(ownTagsRepositoryProvider, applicationProvider);
    }

    public static OwnTagsFragmentViewModel newInstance(OwnTagsRepository ownTagsRepository, Application application) {
        return new OwnTagsFragmentViewModel(ownTagsRepository, application);
    }

    @Override // h.a.a
    public OwnTagsFragmentViewModel get() {
        // The repository is fetched before the application. Both are fetched again on every call.
        return newInstance(this.ownTagsRepositoryProvider.get(), this.applicationProvider.get());
    }
}
