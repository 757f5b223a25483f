/*
 * Provider that builds a new PopularsTagViewModel on every get, taking the Application from the
 * injected provider at call time. create wraps a provider in a factory, while newInstance builds
 * the view model directly from a given Application.
 */
package com.cyronex.screen.tags.populars;

import android.app.Application;

import javax.inject.Provider;

public final class PopularsTagViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    public PopularsTagViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PopularsTagViewModel_Factory create(Provider<Application> applicationProvider) {
        return new PopularsTagViewModel_Factory(applicationProvider);
    }

    public static PopularsTagViewModel newInstance(Application application) {
        return new PopularsTagViewModel(application);
    }

    @Override
    public PopularsTagViewModel get() {
        return newInstance(this.applicationProvider.get());
    }
}
