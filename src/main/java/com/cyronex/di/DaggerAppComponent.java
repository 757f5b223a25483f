/*
 * Builds the application's object graph from an AppModule and a DataModule and hands out a single
 * ViewModelFactory. The Builder collects the modules, the private constructor runs initialize
 * once, and initialize wires every provider field in dependency order. Application-level objects
 * come first, then each screen's view-model provider, then a 17-entry map from view-model class to
 * provider, and last the factory that reads that map. Objects wrapped in DoubleCheck (App,
 * Application, Context, shared preferences, Firestore, the own-tags repository, the subscribe
 * manager and the factory) are created on first request and reused for the component's lifetime.
 * View-model providers are left uncached here.
 */
package com.cyronex.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.cyronex.App;
import com.cyronex.data.ArticleRepository_Factory;
import com.cyronex.data.CategoriesRepository_Factory;
import com.cyronex.data.OwnTagsRepository;
import com.cyronex.data.OwnTagsRepository_Factory;
import com.cyronex.screen.articles.detail.ArticleDetailActivityViewModel;
import com.cyronex.screen.articles.detail.ArticleDetailActivityViewModel_Factory;
import com.cyronex.screen.articles.list.ListArticleFragmentViewModel;
import com.cyronex.screen.articles.list.ListArticleFragmentViewModel_Factory;
import com.cyronex.screen.billing.BillingActivityViewModel;
import com.cyronex.screen.billing.BillingActivityViewModel_Factory;
import com.cyronex.screen.billing.SubscribeManager;
import com.cyronex.screen.billing.SubscribeManager_Factory;
import com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel;
import com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel_Factory;
import com.cyronex.screen.main.MainActivityViewModel;
import com.cyronex.screen.main.MainActivityViewModel_Factory;
import com.cyronex.screen.mainmenu.MainMenuActivityViewModel;
import com.cyronex.screen.mainmenu.MainMenuActivityViewModel_Factory;
import com.cyronex.screen.onboarding.OnboardingActivityViewModel;
import com.cyronex.screen.onboarding.OnboardingActivityViewModel_Factory;
import com.cyronex.screen.splash.SplashActivityViewModel;
import com.cyronex.screen.splash.SplashActivityViewModel_Factory;
import com.cyronex.screen.tags.cleverphoto.CleverPhotoTagsViewModel;
import com.cyronex.screen.tags.cleverphoto.CleverPhotoTagsViewModel_Factory;
import com.cyronex.screen.tags.create.CreateTagActivityViewModel;
import com.cyronex.screen.tags.create.CreateTagActivityViewModel_Factory;
import com.cyronex.screen.tags.list.categories.TagsCategoriesFragmentViewModel;
import com.cyronex.screen.tags.list.categories.TagsCategoriesFragmentViewModel_Factory;
import com.cyronex.screen.tags.list.tags.TagsFragmentViewModel;
import com.cyronex.screen.tags.list.tags.TagsFragmentViewModel_Factory;
import com.cyronex.screen.tags.own.OwnTagsFragmentViewModel;
import com.cyronex.screen.tags.own.OwnTagsFragmentViewModel_Factory;
import com.cyronex.screen.tags.populars.PopularsTagViewModel;
import com.cyronex.screen.tags.populars.PopularsTagViewModel_Factory;
import com.cyronex.screen.tags.redactor.RedactorTagActivityViewModel;
import com.cyronex.screen.tags.redactor.RedactorTagActivityViewModel_Factory;
import com.cyronex.screen.tags.tagsbyday.TagsByDayViewModel;
import com.cyronex.screen.tags.tagsbyday.TagsByDayViewModel_Factory;
import com.cyronex.screen.tags.topics.TopicsTagsFragmentViewModel;
import com.cyronex.screen.tags.topics.TopicsTagsFragmentViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

/**
 * Implements AppComponent; getViewModelFactory is the one method that returns anything, and it
 * reaches every screen's view model through the map built in initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached provider of the one ViewModelFactory; it is assigned last in initialize because it
   * depends on the map provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Maps each view-model class to the provider that builds it; a lookup for a class that was not
   * put into this map finds no entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<App> provideAppProvider;

  /**
   * Shared preferences, cached once and shared by the main-menu, splash and clever-photo-tags view
   * models and by the subscribe manager.
   */
  private Provider<SharedPreferences> getAppSharedPrefsProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<MainMenuActivityViewModel> mainMenuActivityViewModelProvider;

  private Provider<TagsCategoriesFragmentViewModel> tagsCategoriesFragmentViewModelProvider;

  private Provider<TagsByDayViewModel> tagsByDayViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<ListArticleFragmentViewModel> listArticleFragmentViewModelProvider;

  private Provider<ArticleDetailActivityViewModel> articleDetailActivityViewModelProvider;

  private Provider<TagsFragmentViewModel> tagsFragmentViewModelProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Single own-tags repository shared by the own-tags, create-tag and redactor-tag view models, so
   * all three work on the same instance.
   */
  private Provider<OwnTagsRepository> ownTagsRepositoryProvider;

  private Provider<OwnTagsFragmentViewModel> ownTagsFragmentViewModelProvider;

  private Provider<CreateTagActivityViewModel> createTagActivityViewModelProvider;

  private Provider<RedactorTagActivityViewModel> redactorTagActivityViewModelProvider;

  private Provider<TopicsTagsFragmentViewModel> topicsTagsFragmentViewModelProvider;

  private Provider<PopularsTagViewModel> popularsTagViewModelProvider;

  private Provider<FirebaseFirestore> provideFirebaseFireStoreProvider;

  private Provider<OnboardingActivityViewModel> onboardingActivityViewModelProvider;

  private Provider<SplashActivityViewModel> splashActivityViewModelProvider;

  private Provider<CleverPhotoTagsViewModel> cleverPhotoTagsViewModelProvider;

  /**
   * Cached subscribe manager, built from the shared preferences and passed to the clever-photo
   * activity view model.
   */
  private Provider<SubscribeManager> subscribeManagerProvider;

  private Provider<CleverPhotoActivityViewModel> cleverPhotoActivityViewModelProvider;

  private Provider<BillingActivityViewModel> billingActivityViewModelProvider;

  /**
   * Private so that instances come only through Builder, which guarantees a non-null AppModule and
   * DataModule before initialize runs.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam) {

    initialize(appModuleParam, dataModuleParam);
  }

  /**
   * Entry point for creating the component: appModule must be set before build, while dataModule
   * is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. The order matters because each factory receives
   * provider objects by value when it is created, so a field used before it is assigned would be
   * passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam) {
    // DoubleCheck makes the App lazy and cached: the module is asked on the first get, and the
    // same object is returned after that.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    // Needs provideAppProvider, which is set on the line above; preferences are read from the App
    // on the first request and then cached.
    this.getAppSharedPrefsProvider = DoubleCheck.provider(DataModule_GetAppSharedPrefsFactory.create(dataModuleParam, provideAppProvider));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // Not wrapped in DoubleCheck, so any instance reuse is up to its own factory and the caller.
    // The article repository provider is also uncached, and a separate one is created again for
    // the list-article view model.
    this.mainMenuActivityViewModelProvider = MainMenuActivityViewModel_Factory.create(ArticleRepository_Factory.create(), getAppSharedPrefsProvider, provideApplicationProvider);
    this.tagsCategoriesFragmentViewModelProvider = TagsCategoriesFragmentViewModel_Factory.create(provideApplicationProvider);
    this.tagsByDayViewModelProvider = TagsByDayViewModel_Factory.create(CategoriesRepository_Factory.create(), provideApplicationProvider);
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideApplicationProvider);
    this.listArticleFragmentViewModelProvider = ListArticleFragmentViewModel_Factory.create(provideApplicationProvider, ArticleRepository_Factory.create());
    this.articleDetailActivityViewModelProvider = ArticleDetailActivityViewModel_Factory.create(provideApplicationProvider);
    this.tagsFragmentViewModelProvider = TagsFragmentViewModel_Factory.create(provideApplicationProvider);
    // Context is set up here, just before the own-tags repository, which is its only consumer in
    // this component.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Cached so that the three tag view models below share one repository.
    this.ownTagsRepositoryProvider = DoubleCheck.provider(OwnTagsRepository_Factory.create(provideContextProvider));
    this.ownTagsFragmentViewModelProvider = OwnTagsFragmentViewModel_Factory.create(ownTagsRepositoryProvider, provideApplicationProvider);
    this.createTagActivityViewModelProvider = CreateTagActivityViewModel_Factory.create(ownTagsRepositoryProvider, provideApplicationProvider);
    this.redactorTagActivityViewModelProvider = RedactorTagActivityViewModel_Factory.create(ownTagsRepositoryProvider, provideApplicationProvider);
    this.topicsTagsFragmentViewModelProvider = TopicsTagsFragmentViewModel_Factory.create(provideApplicationProvider);
    this.popularsTagViewModelProvider = PopularsTagViewModel_Factory.create(provideApplicationProvider);
    // Firestore instance from DataModule, created on first use and then reused; the onboarding
    // view model is the only one that takes it.
    this.provideFirebaseFireStoreProvider = DoubleCheck.provider(DataModule_ProvideFirebaseFireStoreFactory.create(dataModuleParam));
    this.onboardingActivityViewModelProvider = OnboardingActivityViewModel_Factory.create(provideFirebaseFireStoreProvider, provideApplicationProvider);
    this.splashActivityViewModelProvider = SplashActivityViewModel_Factory.create(getAppSharedPrefsProvider, provideApplicationProvider);
    this.cleverPhotoTagsViewModelProvider = CleverPhotoTagsViewModel_Factory.create(provideApplicationProvider, getAppSharedPrefsProvider);
    // Cached, and depends on the shared preferences provider, which must already be assigned at
    // this point.
    this.subscribeManagerProvider = DoubleCheck.provider(SubscribeManager_Factory.create(getAppSharedPrefsProvider));
    this.cleverPhotoActivityViewModelProvider = CleverPhotoActivityViewModel_Factory.create(provideApplicationProvider, subscribeManagerProvider);
    this.billingActivityViewModelProvider = BillingActivityViewModel_Factory.create(provideApplicationProvider);
    // Built only after all 17 view-model providers are assigned; builder(17) gives the expected
    // entry count, which matches the 17 put calls. The raw Provider casts let each typed provider
    // be stored under the common ViewModel value type.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17).put(MainMenuActivityViewModel.class, (Provider) mainMenuActivityViewModelProvider).put(TagsCategoriesFragmentViewModel.class, (Provider) tagsCategoriesFragmentViewModelProvider).put(TagsByDayViewModel.class, (Provider) tagsByDayViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ListArticleFragmentViewModel.class, (Provider) listArticleFragmentViewModelProvider).put(ArticleDetailActivityViewModel.class, (Provider) articleDetailActivityViewModelProvider).put(TagsFragmentViewModel.class, (Provider) tagsFragmentViewModelProvider).put(OwnTagsFragmentViewModel.class, (Provider) ownTagsFragmentViewModelProvider).put(CreateTagActivityViewModel.class, (Provider) createTagActivityViewModelProvider).put(RedactorTagActivityViewModel.class, (Provider) redactorTagActivityViewModelProvider).put(TopicsTagsFragmentViewModel.class, (Provider) topicsTagsFragmentViewModelProvider).put(PopularsTagViewModel.class, (Provider) popularsTagViewModelProvider).put(OnboardingActivityViewModel.class, (Provider) onboardingActivityViewModelProvider).put(SplashActivityViewModel.class, (Provider) splashActivityViewModelProvider).put(CleverPhotoTagsViewModel.class, (Provider) cleverPhotoTagsViewModelProvider).put(CleverPhotoActivityViewModel.class, (Provider) cleverPhotoActivityViewModelProvider).put(BillingActivityViewModel.class, (Provider) billingActivityViewModelProvider).build();
    // Last step: the factory receives the map provider and is cached, so every getViewModelFactory
    // call returns one shared instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(Activity activity) {
  }

  @Override
  public void inject(Fragment fragment) {
  }

  @Override
  public ViewModelFactory getViewModelFactory() {
    // Creates the factory, and with it the map, on the first call only; later calls return the
    // cached object.
    return viewModelFactoryProvider.get();
  }

  /**
   * Collects the modules before construction; each setter rejects null at once, so a missing
   * module can only come from not calling its setter.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, because App, Application and
      // Context are only ever taken from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // DataModule is built with no arguments, so a default one is created when the caller
      // supplied none.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(appModule, dataModule);
    }

    /**
     * Returns this for chaining; if it is called twice, the last module is kept.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: overrides the default DataModule that build would otherwise create.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
