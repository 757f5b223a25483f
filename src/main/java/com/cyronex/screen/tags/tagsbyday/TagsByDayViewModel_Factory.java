/*
 * Provider that creates a new TagsByDayViewModel on each get, fetching a categories repository and
 * an Application from its two injected providers at call time. create wraps the providers, and
 * newInstance builds the view model from ready values.
 */
package com.cyronex.screen.tags.tagsbyday;

import android.app.Application;

import com.cyronex.data.CategoriesRepository;

import javax.inject.Provider;

public final class TagsByDayViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<CategoriesRepository> repositoryProvider;

    public TagsByDayViewModel_Factory(Provider<CategoriesRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TagsByDayViewModel_Factory create(Provider<CategoriesRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new TagsByDayViewModel_Factory(repositoryProvider, applicationProvider);
    }

    public static TagsByDayViewModel newInstance(CategoriesRepository categoriesRepository, Application application) {
        return new TagsByDayViewModel(categoriesRepository, application);
    }

    @Override
    public TagsByDayViewModel get() {
        // The repository from repositoryProvider goes in as the first constructor argument, the
        // Application as the second.
        return newInstance(this.repositoryProvider.get(), this.applicationProvider.get());
    }
}
