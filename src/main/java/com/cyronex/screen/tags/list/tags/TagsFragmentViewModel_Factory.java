/*
 * Provider that builds a new TagsFragmentViewModel on every get, pulling the Application from the
 * injected provider at that moment. create wraps a provider in a factory, and newInstance builds
 * the view model straight from an Application with no provider involved.
 */
package com.cyronex.screen.tags.list.tags;

import android.app.Application;

import javax.inject.Provider;

public final class TagsFragmentViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    public TagsFragmentViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static TagsFragmentViewModel_Factory create(Provider<Application> applicationProvider) {
        return new TagsFragmentViewModel_Factory(applicationProvider);
    }

    public static TagsFragmentViewModel newInstance(Application application) {
        return new TagsFragmentViewModel(application);
    }

    @Override
    public TagsFragmentViewModel get() {
        return newInstance(this.applicationProvider.get());
    }
}
