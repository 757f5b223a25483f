/*
 * Registers each screen ViewModel in a map keyed by its class, and binds ViewModelFactory as the
 * ViewModelProvider.Factory. Dagger collects every @IntoMap method into the Map<Class<out
 * ViewModel>, Provider<ViewModel>> that ViewModelFactory receives, so a screen that asks for a
 * ViewModel class gets the matching instance. Adding a screen ViewModel means adding one more bind
 * method here with its own key.
 */
package com.cyronex.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyronex.screen.articles.detail.ArticleDetailActivityViewModel
import com.cyronex.screen.articles.list.ListArticleFragmentViewModel
import com.cyronex.screen.billing.BillingActivityViewModel
import com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.mainmenu.MainMenuActivityViewModel
import com.cyronex.screen.onboarding.OnboardingActivityViewModel
import com.cyronex.screen.splash.SplashActivityViewModel
import com.cyronex.screen.tags.cleverphoto.CleverPhotoTagsViewModel
import com.cyronex.screen.tags.create.CreateTagActivityViewModel
import com.cyronex.screen.tags.list.categories.TagsCategoriesFragmentViewModel
import com.cyronex.screen.tags.list.tags.TagsFragmentViewModel
import com.cyronex.screen.tags.own.OwnTagsFragmentViewModel
import com.cyronex.screen.tags.populars.PopularsTagViewModel
import com.cyronex.screen.tags.redactor.RedactorTagActivityViewModel
import com.cyronex.screen.tags.tagsbyday.TagsByDayViewModel
import com.cyronex.screen.tags.topics.TopicsTagsFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelsModule {
    /**
     * Code that asks for the general factory interface receives ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each bind method pairs a key with a concrete type. Dagger must be able to build that type,
     * or the graph fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainMenuActivityViewModel::class)
    internal abstract fun bindMainMenuActivityViewModel(viewModel: MainMenuActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListArticleFragmentViewModel::class)
    internal abstract fun bindListArticleFragmentViewModel(viewModel: ListArticleFragmentViewModel): ViewModel

    /**
     * Binds is abstract and only upcasts the argument to ViewModel. The instance itself comes from
     * that type's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArticleDetailActivityViewModel::class)
    internal abstract fun bindArticleDetailActivityViewModel(viewModel: ArticleDetailActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopularsTagViewModel::class)
    internal abstract fun bindPopularsTagViewModel(viewModel: PopularsTagViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicsTagsFragmentViewModel::class)
    internal abstract fun bindTopicsTagsFragmentViewModel(viewModel: TopicsTagsFragmentViewModel): ViewModel

    /**
     * Keys must be unique across the map. Two methods with the same ViewModelKey class make Dagger
     * report a duplicate.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TagsCategoriesFragmentViewModel::class)
    internal abstract fun bindTagsCategoriesFragmentViewModel(viewModel: TagsCategoriesFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TagsByDayViewModel::class)
    internal abstract fun bindTagsByDayViewModel(viewModel: TagsByDayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TagsFragmentViewModel::class)
    internal abstract fun bindTagsFragmentViewModel(viewModel: TagsFragmentViewModel): ViewModel

    /**
     * The argument type and the key class are the same, so ViewModelFactory finds this entry by
     * the exact class a screen requests.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingActivityViewModel::class)
    internal abstract fun bindOnboardingActivityViewModel(viewModel: OnboardingActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashActivityViewModel::class)
    internal abstract fun bindSplashActivityViewModel(viewModel: SplashActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillingActivityViewModel::class)
    internal abstract fun bindBillingActivityViewModel(viewModel: BillingActivityViewModel): ViewModel

    /**
     * Removing a screen means deleting its method, after which ViewModelFactory has no entry for
     * that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CleverPhotoActivityViewModel::class)
    internal abstract fun bindCleverPhotoActivityViewModel(viewModel: CleverPhotoActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnTagsFragmentViewModel::class)
    internal abstract fun bindOwnTagsFragmentViewModel(viewModel: OwnTagsFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RedactorTagActivityViewModel::class)
    internal abstract fun bindRedactorTagActivityViewModel(viewModel: RedactorTagActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateTagActivityViewModel::class)
    internal abstract fun bindCreateTagActivityViewModel(viewModel: CreateTagActivityViewModel): ViewModel

    /**
     * The map holds providers that run only when ViewModelFactory.create asks for their key, so
     * unused ViewModels are not built up front.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CleverPhotoTagsViewModel::class)
    internal abstract fun bindCleverPhotoTagsViewModel(viewModel: CleverPhotoTagsViewModel): ViewModel
}
