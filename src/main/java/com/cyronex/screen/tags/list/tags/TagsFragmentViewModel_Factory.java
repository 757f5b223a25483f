package com.cyronex.screen.tags.list.tags;

import android.app.Application;

import h.a.a;

/**
 * Each get() builds a new TagsFragmentViewModel and keeps no reference to it, so callers that need
 * one shared instance must hold it themselves.
 */
public final class TagsFragmentViewModel_Factory implements a {
    private final a<Application> applicationProvider;

    public TagsFragmentViewModel_Factory(a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static TagsFragmentViewModel_Factory create(a<Application> applicationProvider) {
        return new TagsFragmentViewModel_Factory(applicationProvider);
    }

    /**
     * Builds the view model from an Application the caller already holds, without going through
     * the provider field.
     */
    public static TagsFragmentViewModel newInstance(Application application) {
        return new TagsFragmentViewModel(application);
    }

    @Override // h.a.a
    public TagsFragmentViewModel get() {
        return newInstance(this.applicationProvider.get());
    }
}
