/*
 * Provider that builds a new TopicsTagsFragmentViewModel on every get, pulling the Application
 * from the injected provider at that moment. create wraps a provider in a factory, and newInstance
 * constructs the view model straight from an Application without any provider.
 */
package com.cyronex.screen.tags.topics;

import android.app.Application;

import javax.inject.Provider;

public final class TopicsTagsFragmentViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    public TopicsTagsFragmentViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static TopicsTagsFragmentViewModel_Factory create(Provider<Application> applicationProvider) {
        return new TopicsTagsFragmentViewModel_Factory(applicationProvider);
    }

    public static TopicsTagsFragmentViewModel newInstance(Application application) {
        return new TopicsTagsFragmentViewModel(application);
    }

    @Override
    public TopicsTagsFragmentViewModel get() {
        return newInstance(this.applicationProvider.get());
    }
}
