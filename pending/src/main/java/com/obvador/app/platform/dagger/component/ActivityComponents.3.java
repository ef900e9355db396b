package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import android.content.Context;
import com.obvador.app.platform.dagger.module.presentation.ActivityFactory;
import com.obvador.app.platform.dagger.module.presentation.AppCloudSettingsFactory;
import com.obvador.app.platform.dagger.module.presentation.AppEventInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListModule;
import com.obvador.app.platform.dagger.module.presentation.ConnectionInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.ContentAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.ContextFactory;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.DialogMessageModuleFactory;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreModule;
import com.obvador.app.platform.dagger.module.presentation.FiltersModule;
import com.obvador.app.platform.dagger.module.presentation.LinksViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.MightyBotRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.OnboardingInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory;
import com.obvador.app.platform.dagger.module.presentation.SearchModule;
import com.obvador.app.platform.dagger.module.presentation.SearchViewFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashAccountModule;
import com.obvador.app.platform.dagger.module.presentation.SplashCheckFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashControllerFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashDestinationUseCaseFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashFlagFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashModule;
import com.obvador.app.platform.dagger.module.presentation.SplashRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashShortcutModule;
import com.obvador.app.platform.dagger.module.presentation.SplashStateSourceFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashUseCaseFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashViewFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.SystemNotifierFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalytics;
import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker;
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractorFactory;
import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCaseFactory;
import com.obvador.app.platform.domain.interactor.splash.SplashCallback;
import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase;
import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import com.obvador.app.platform.domain.repository.MightyBotRepository;
import com.obvador.app.platform.model.AppCloudSettings;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.splash.view.SplashViewBinder;
import com.obvador.app.platform.presentation.splash.view.SplashViewBinderFactory;
import com.obvador.app.platform.presentation.splash.view.SplashViewInjector;
import com.obvador.app.platform.presentation.splash.view.shortcut.DynamicShortcutPublisher;
import com.obvador.app.platform.presentation.splash.view.shortcut.DynamicShortcutPublisherFactory;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateViewModel;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateViewModelFactory;
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract;
import com.obvador.app.platform.presentation.store.StorePresenter;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.presentation.system.SnackBarView;
import com.obvador.app.platform.util.ResourceProvider;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentInjector;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.search.SearchActivityMembersInjector;
import com.obvador.app.platform.view.search.SearchPresenterFactory;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.StoreDetailFragment;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreListFragmentInjector;
import com.obvador.platform.component.account.domain.interactor.ClearUserData;
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;
import com.obvador.platform.core.dagger.AppCompatActivityFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
import com.obvador.platform.user.domain.interactor.UserInteractor;
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Nested Dagger injectors and component builders that wire providers into the store, lookbook,
// filters, country switcher, category, favourite store, search and splash screens.
public final class ActivityComponents {

  /**
   * Builds the providers for one SearchActivity. Providers wrapped in DoubleCheck are created once
   * per injector, so a new injector, and so a new activity, gets fresh instances.
   */
  private static final class SearchActivityInjector implements SearchActivityComponent {
    private Provider<SearchActivity> searchActivityProvider;

    private Provider<androidx.appcompat.app.c> appCompatActivityProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<SearchView> searchPresenterProvider;

    private Provider<MessageView> systemPresenterProvider;

    private Provider<ResourceProvider> utilityProvider;

    private Provider<Context> contextProvider;

    private Provider<AppCloudSettings> cloudSettingsProvider;

    private final SearchActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private SearchActivityInjector(AppComponentImpl appComponent,
        PresentationModule presentationModule, SearchModule searchModule,
        SearchActivity searchActivityParam) {
      this.appComponent = appComponent;

      initialize(presentationModule, searchModule, searchActivityParam);

    }

    /**
     * Same ordering rule as the splash injector: the activity provider comes first, then the
     * app-compat provider built from it, and only then the providers that take that app-compat
     * provider.
     */
    private void initialize(final PresentationModule presentationModule,
        final SearchModule searchModule, final SearchActivity searchActivityParam) {
      // Wraps the activity handed to the component. get() always returns that same object and
      // never creates one.
      this.searchActivityProvider = InstanceFactory.create(searchActivityParam);
      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(searchModule, searchActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
      // The search presenter factory is taken as a single shared instance via getInstance(), while
      // the view built from it is cached per injector.
      this.searchPresenterProvider = DoubleCheck.provider(SearchViewFactory.create(searchModule, SearchPresenterFactory.getInstance()));
      this.systemPresenterProvider = DoubleCheck.provider(PresentationSystemFactory.create(presentationModule, appCompatActivityProvider));
      this.utilityProvider = DoubleCheck.provider(UtilFactory.create(presentationModule));
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(presentationModule, appCompatActivityProvider));
      // Cloud settings are read through the Context provider, which in turn comes from the
      // activity, so the settings are tied to this activity's Context.
      this.cloudSettingsProvider = DoubleCheck.provider(AppCloudSettingsFactory.create(presentationModule, contextProvider));
    }

    /**
     * Returns the same instance it was given, after the five members are set in the order shown.
     */
    private SearchActivity injectSearch(SearchActivity instance) {
      SearchActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
      SearchActivityMembersInjector.injectLayoutIds(instance, searchPresenterProvider.get());
      SearchActivityMembersInjector.injectPermissionHandler(instance, systemPresenterProvider.get());
      SearchActivityMembersInjector.injectCloudConfigHelper(instance, utilityProvider.get());
      SearchActivityMembersInjector.injectAppCloudSettings(instance, cloudSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearch(activity);
    }
  }

  /**
   * Builds the full splash dependency graph for one SplashActivity. Cached providers live as long
   * as this injector, and unscoped ones create a new object on each get().
   */
  private static final class SplashActivityInjector implements SplashActivityComponent {
    private Provider<Activity> activityHolder;

    private Provider<SplashActivity> splashViewHolder;

    private Provider<androidx.appcompat.app.c> activityProvider;

    private Provider<Context> contextProvider;

    private Provider<Boolean> booleanProvider;

    private Provider<SplashStateViewModel> splashViewModelFactory;

    private Provider<SplashStateSource> splashViewModelProvider;

    private Provider<MessageView> systemPresenter;

    private Provider<SplashViewBinder> splashPresenterHolder;

    private Provider<ScreenView<SplashStateSource>> splashViewProvider;

    private Provider<ConnectionStatusProvider> connectionInteractor;

    private Provider<ContentAnalytics> contentAnalyticsProvider;

    private Provider<DeepLinkViewModel> linksViewModelProvider;

    private Provider<MightyBotRepository> repositoryProvider;

    private Provider<SplashCallback> splashInteractorProvider;

    private Provider<ClearUserData> accountInteractorProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<MightyBotSetUpUseCase> splashHelperProvider;

    private Provider<CountryConfigSetUpUseCase> splashLoadProvider;

    private Provider<GetCountryConfigsUseCase> splashCheckProvider;

    private Provider<CountrySelectionUseCase> splashSyncProvider;

    private Provider<FeatureConfigRepository> localRepositoryProvider;

    private Provider<FeatureConfigInteractor> featureConfigProvider;

    private Provider<AppEventChecker> appEventProvider;

    private Provider<ShouldShowOnboarding> onboardingProvider;

    private Provider<SplashDestinationUseCase> splashLaunchProvider;

    private Provider<DialogMessageFactory> systemProvider;

    private Provider<SplashViewModelContract> splashStateProvider;

    private Provider<SnackBarView> systemDialogProvider;

    private Provider<DynamicShortcutPublisher> shortcutPresenterHolder;

    private Provider<ShortcutPublisher> shortcutHandlerProvider;

    private Provider<Navigator> navigatorProvider;

    private final SplashActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private SplashActivityInjector(AppComponentImpl appComponent,
        PresentationModule presentationModule, SplashModule splashModule,
        SplashActivity splashActivityParam) {
      this.appComponent = appComponent;

      initialize(presentationModule, splashModule, splashActivityParam);

    }

    /**
     * Order matters here: each factory stores the provider references it is given at the moment it
     * is created, so a provider must be assigned before any later line passes it on. Moving a line
     * above the one that assigns its input would hand the factory a null provider and fail only on
     * the first get().
     */
    private void initialize(final PresentationModule presentationModule,
        final SplashModule splashModule,
        final SplashActivity splashActivityParam) {
      // This is the root of the graph: every activity-bound provider below derives from this
      // wrapped instance.
      this.splashViewHolder = InstanceFactory.create(splashActivityParam);
      this.activityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(splashModule, splashViewHolder));
      this.linksViewModelProvider = DoubleCheck.provider(LinksViewModelFactory.create(splashModule, activityProvider));
      // Unscoped: each get() asks the module again, so the repository, account and user
      // interactors below are not shared between the use cases that consume them.
      this.repositoryProvider = MightyBotRepositoryFactory.create(splashModule);
      this.splashInteractorProvider = DoubleCheck.provider(SplashInteractorFactory.create(splashModule));
      this.accountInteractorProvider = SplashAccountModule.create(splashModule);
      this.userInteractorProvider = UserInteractorFactory.create(splashModule);
      // The flag is computed from the splash activity once per injector and then reused, because
      // DoubleCheck caches the first value it returns.
      this.booleanProvider = DoubleCheck.provider(SplashFlagFactory.create(splashModule, splashViewHolder));
      // Not wrapped in DoubleCheck, so every get() builds a new MightyBotSetUpUseCase. The three
      // use cases below that take splashHelperProvider each receive their own instance unless this
      // line is wrapped.
      this.splashHelperProvider = MightyBotSetUpUseCaseFactory.create(repositoryProvider, splashInteractorProvider, accountInteractorProvider, userInteractorProvider, booleanProvider);
      this.splashLoadProvider = SplashControllerFactory.create(splashModule, splashHelperProvider);
      this.splashCheckProvider = SplashCheckFactory.create(splashModule, splashLoadProvider);
      this.splashSyncProvider = SplashUseCaseFactory.create(splashModule, splashHelperProvider, splashCheckProvider);
      this.localRepositoryProvider = SplashRepositoryFactory.create(splashModule);
      this.featureConfigProvider = FeatureConfigInteractorFactory.create(localRepositoryProvider);
      this.appEventProvider = DoubleCheck.provider(AppEventInteractorFactory.create(splashModule));
      this.onboardingProvider = DoubleCheck.provider(OnboardingInteractorFactory.create(splashModule));
      // Combines the country selection, feature config, app event and onboarding inputs. Only the
      // app event and onboarding providers are cached; the other two are rebuilt on each get().
      this.splashLaunchProvider = SplashDestinationUseCaseFactory.create(splashModule, splashSyncProvider, featureConfigProvider, appEventProvider, onboardingProvider);
      this.systemProvider = DoubleCheck.provider(DialogMessageModuleFactory.create(presentationModule));
      // The view model factory is unscoped, but it is only read through the DoubleCheck on the
      // next line, so one splash injector yields a single SplashStateSource.
      this.splashViewModelFactory = SplashStateViewModelFactory.create(splashLaunchProvider, systemProvider);
      this.splashViewModelProvider = DoubleCheck.provider(SplashStateSourceFactory.create(splashModule, splashViewModelFactory));
      this.connectionInteractor = ConnectionInteractorFactory.create(splashModule);
      this.contentAnalyticsProvider = DoubleCheck.provider(ContentAnalyticsFactory.create(presentationModule));
      // The contract depends on the cached state source and the cached deep link view model, so
      // the activity receives the same instances that other providers in this injector use.
      this.splashStateProvider = DoubleCheck.provider(SplashViewModelFactory.create(splashModule, connectionInteractor, contentAnalyticsProvider, splashViewModelProvider, linksViewModelProvider));
      // The plain Activity is derived from the app-compat provider rather than from
      // splashViewHolder directly, so both resolve to the same activity instance.
      this.activityHolder = DoubleCheck.provider(ActivityFactory.create(presentationModule, activityProvider));
      this.systemPresenter = DoubleCheck.provider(PresentationSystemFactory.create(presentationModule, activityProvider));
      this.splashPresenterHolder = SplashViewBinderFactory.create(activityHolder, systemPresenter);
      this.splashViewProvider = DoubleCheck.provider(SplashViewFactory.create(splashModule, splashPresenterHolder));
      this.systemDialogProvider = DoubleCheck.provider(SystemNotifierFactory.create(presentationModule));
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(presentationModule, activityProvider));
      // The publisher is built from the cached Context, so every shortcut publisher created here
      // shares one Context per injector.
      this.shortcutPresenterHolder = DynamicShortcutPublisherFactory.create(contextProvider);
      this.shortcutHandlerProvider = DoubleCheck.provider(SplashShortcutModule.create(splashModule, shortcutPresenterHolder));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, activityProvider));
    }

    /**
     * Each get() here resolves its whole dependency chain lazily. The first call made on a given
     * injector creates the cached instances, and later calls reuse them.
     */
    private SplashActivity injectSplash(SplashActivity instance) {
      SplashViewInjector.injectViewModel(instance, splashStateProvider.get());
      SplashViewInjector.injectViewModelFactory(instance, splashViewProvider.get());
      SplashViewInjector.injectSystemHelper(instance, systemDialogProvider.get());
      SplashViewInjector.injectShortcuts(instance, shortcutHandlerProvider.get());
      SplashViewInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplash(activity);
    }
  }

  /**
   * Each create() builds a new component with new PresentationModule and CategoryListModule
   * instances, so no module state is shared between activities.
   */
  private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private CategoryListComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListActivityComponent create(CategoryListActivity activity) {
      // Throws NullPointerException at creation time for a null activity, instead of failing later
      // inside a provider.
      Preconditions.checkNotNull(activity);
      return new CategoryListComponentImpl(appComponent, new PresentationModule(), new CategoryListModule(), activity);
    }
  }

  /**
   * Each create() gets new presentation, favourite store and permissions modules for its own
   * activity.
   */
  private static final class FavouriteStoreComponentBuilder implements FavouriteStoreActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private FavouriteStoreComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavouriteStoreActivityComponent create(FavouriteStoreActivity activity) {
      // Rejects a null activity before any module is constructed.
      Preconditions.checkNotNull(activity);
      return new FavouriteStoreSubcomponent(appComponent, new PresentationModule(), new FavouriteStoreModule(), new PermissionsModule(), activity);
    }
  }

  /**
   * Creates one component per select-country activity, each with its own modules.
   */
  private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountrySwitcherSelectCountryActivityComponent create(
      CountrySwitcherSelectCountryActivity activity) {
      // Rejects a null activity before any module is constructed.
      Preconditions.checkNotNull(activity);
      return new CountrySwitcherSelectCountryComponent(appComponent, new PresentationModule(), new CountrySwitcherSelectCountryModule(), activity);
    }
  }

  /**
   * Creates one component per change-country activity, each with its own modules.
   */
  private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountrySwitcherChangeCountryActivityComponent create(
      CountrySwitcherChangeCountryActivity activity) {
      // Rejects a null activity before any module is constructed.
      Preconditions.checkNotNull(activity);
      return new ChangeCountryComponent(appComponent, new PresentationModule(), new CountrySwitcherChangeCountryModule(), activity);
    }
  }

  /**
   * Creates one filters injector per activity, each with its own modules.
   */
  private static final class FiltersComponentBuilder implements FiltersActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private FiltersComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersActivityComponent create(FiltersActivity activity) {
      // Rejects a null activity before any module is constructed.
      Preconditions.checkNotNull(activity);
      return new FiltersInjector(appComponent, new PresentationModule(), new FiltersModule(), activity);
    }
  }

  /**
   * Creates one component per filters selection activity; no modules are passed.
   */
  private static final class FiltersSelectionComponentBuilder implements FiltersSelectionActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private FiltersSelectionComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersSelectionActivityComponent create(FiltersSelectionActivity activity) {
      // Rejects a null activity before the component is constructed.
      Preconditions.checkNotNull(activity);
      return new FiltersSelectionComponentImpl(appComponent, activity);
    }
  }

  /**
   * Holds only the app component. The activity passed in is not stored.
   */
  private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
    private final FiltersSelectionComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private FiltersSelectionComponentImpl(AppComponentImpl appComponent,
        FiltersSelectionActivity activityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FiltersSelectionActivity activity) {
    }
  }

  /**
   * Fragment-level builder. It keeps the parent store component so the detail component can reach
   * the providers cached there.
   */
  private static final class StoreViewSubcomponentBuilder implements StoreDetailSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    private StoreViewSubcomponentBuilder(AppComponentImpl appComponent,
        FindStoreComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public StoreDetailSubcomponent create(StoreDetailFragment fragment) {
      // Rejects a null fragment before building the detail component.
      Preconditions.checkNotNull(fragment);
      // A new ViewFactoryModule is created for each fragment.
      return new StoreDetailComponent(appComponent, activityComponent, new ViewFactoryModule(), fragment);
    }
  }

  /**
   * Fragment injector that owns no providers. Everything it injects comes from the parent store
   * component, so values cached there are shared across fragments of the same activity.
   */
  private static final class StoreActivityInjector implements StoreSubcomponent {
    private final StoreActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    private StoreActivityInjector(AppComponentImpl appComponent,
        FindStoreComponent activityComponent, StoreListFragment fragmentParam) {
      this.appComponent = appComponent;

      this.activityComponent = activityComponent;

    }

    private StoreListFragment injectStore(StoreListFragment instance) {
      // Reads the parent's provider, so the list fragment gets whatever instance that provider
      // holds for the current activity component.
      StoreListFragmentInjector.injectStorePresenter(instance, (StorePresenter) activityComponent.storePresenterProvider.get());
      StoreListFragmentInjector.injectPermissionChecker(instance, activityComponent.getPermissionsInteractor());
      return instance;
    }

    @Override
    public void inject(StoreListFragment fragment) {
      injectStore(fragment);
    }
  }

  /**
   * Fragment injector that draws everything from the parent lookbook component. The fragment
   * argument is not stored.
   */
  private static final class LookbookActivityInjector implements LookbookActivitySubcomponent {
    private final LookbookActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final LookbookActivityComponentImpl activityComponent;

    private LookbookActivityInjector(AppComponentImpl appComponent,
        LookbookActivityComponentImpl activityComponent, LookbookImageFragment fragmentParam) {
      this.appComponent = appComponent;

      this.activityComponent = activityComponent;

    }

    private LookbookImageFragment injectLookbookView(LookbookImageFragment instance) {
      // Analytics come from the parent component's provider, so every image fragment under one
      // lookbook activity reads the same provider.
      LookbookImageFragmentInjector.injectAnalytics(instance, (LookbookAnalyticsTracker) activityComponent.analyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(LookbookImageFragment fragment) {
      injectLookbookView(fragment);
    }
  }
}
