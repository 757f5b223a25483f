package com.cyronex.screen.tags.populars;

import android.app.Application;

import h.a.a;

/**
 * Each get() builds a new PopularsTagViewModel and keeps no reference to it, so callers that need
 * one shared instance must hold it themselves.
 */
public final class PopularsTagViewModel_Factory implements a {
    private final a<Application> applicationProvider;

    public PopularsTagViewModel_Factory(a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PopularsTagViewModel_Factory create(a<Application> applicationProvider) {
        return new PopularsTagViewModel_Factory(applicationProvider);
    }

    /**
     * Builds the view model from an Application the caller already holds, without going through
     * the provider field.
     */
    public static PopularsTagViewModel newInstance(Application application) {
        return new PopularsTagViewModel(application);
    }

    @Override // h.a.a
    public PopularsTagViewModel get() {
        return newInstance(this.applicationProvider.get());
    }
}
