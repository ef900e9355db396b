/*
 * Wires the client app's screens to their dependencies by hand, using Dagger's runtime types. The
 * builder takes the Application and returns MainComponentImpl, which builds a class-keyed map of
 * injector factories and sets a DispatchingAndroidInjector on the application. An activity's class
 * picks its factory, the factory creates a per-activity subcomponent, and that subcomponent sets
 * the activity's members. The bottom navigation subcomponent holds a second dispatcher for its tab
 * fragments, and the store subcomponent holds a third for its pager fragments. Each child keeps
 * its parent to reach the parent's modules and activity. Apart from the DoubleCheck providers
 * inside one home tab subcomponent, each injection builds its objects anew.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.addressbook.HotTopicAddressBookActivity;
import com.obvador.app.client.presentation.addressbook.HotTopicUSAddAddressActivity;
import com.obvador.app.client.presentation.addressbook.HotTopicUSEditAddressActivity;
import com.obvador.app.client.presentation.store.details.HotTopicStoreDetailsActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import android.app.Application;
import com.obvador.app.platform.dagger.module.presentation.login.LoginGateModule;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.login.LoginGateInjector;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.HotTopicApplication;
import com.obvador.app.client.presentation.main.factory.HotTopicBottomNavigationItemFactory;
import com.obvador.app.client.presentation.main.factory.MainViewFactory;
import com.obvador.app.client.di.modules.contentblock.ContentBlockBaseProvider;
import com.obvador.app.client.di.modules.contentblock.ContentBlockFactoryProvider;
import com.obvador.app.client.di.modules.contentblock.ContentBlockFactoryRegistryProvider;
import com.obvador.app.client.di.modules.contentblock.ContentBlockProvider;
import com.obvador.app.client.di.modules.contentblock.LoyaltySaverProvider;
import com.obvador.app.client.di.modules.contentblock.MyAccountAnalyticsProvider;
import com.obvador.app.client.di.modules.contentblock.RefreshableProvider;
import com.obvador.app.client.di.modules.contentblock.UserInteractorProvider;
import com.obvador.app.client.di.modules.myaccount.MyAccountFragmentSubcomponent;
import com.obvador.app.client.presentation.login.HotTopicLoginActivity;
import com.obvador.app.client.presentation.accountdetails.HotTopicEditAccountActivity;
import com.obvador.app.client.presentation.register.HotTopicRegisterAccountActivity;
import com.obvador.app.client.presentation.forgotpassword.HotTopicForgotPasswordActivity;
import com.obvador.app.client.presentation.search.HotTopicSearchActivity;
import com.obvador.app.client.domain.LogoutUseCase;
import com.obvador.app.client.di.modules.page.PageAdapterFactory;
import com.obvador.app.client.di.modules.page.PageBannersFactory;
import com.obvador.app.client.di.modules.page.PageFragmentSubcomponent;
import com.obvador.app.client.di.modules.page.PageInteractorFactory;
import com.obvador.app.client.di.modules.page.PageListAdapterFactory;
import com.obvador.app.client.di.modules.page.PageListViewModelFactory;
import com.obvador.app.client.di.modules.page.PageLoadInteractorFactory;
import com.obvador.app.client.di.modules.page.PageModule;
import com.obvador.app.client.di.modules.page.PagePresentationFactoryFactory;
import com.obvador.app.client.di.modules.page.PagePresenterFactory;
import com.obvador.app.client.di.modules.page.PageViewFactory;
import com.obvador.app.client.di.modules.page.PageViewFactoryFactory;
import com.obvador.app.client.view.page.adapter.PageAdapter;
import com.obvador.app.client.view.page.adapter.PageAdapterViewHolderFactory;
import com.obvador.app.client.view.page.factory.DefaultPageViewModelFactory;
import com.obvador.app.platform.factory.presentation.page.PageHeaderViewModelFactory;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl;
import com.obvador.app.platform.view.page.fragment.PageFragment;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.client.view.lookbook.HotTopicLookBookActivity;
import com.obvador.app.platform.dagger.component.LookbookActivityComponent;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinderImpl;
import com.obvador.app.client.di.modules.store.StoreActivityPresenterFactory;
import com.obvador.app.client.di.modules.store.StoreAllDependencyFactory;
import com.obvador.app.client.di.modules.store.StoreAllPresenterFactory;
import com.obvador.app.client.di.modules.store.StoreAllSubcomponent;
import com.obvador.app.client.di.modules.store.StoreDependenciesModule;
import com.obvador.app.client.di.modules.store.StoreDomainFactory;
import com.obvador.app.client.di.modules.store.StoreMainPresenterFactory;
import com.obvador.app.client.di.modules.store.StoreMapSubcomponent;
import com.obvador.app.client.di.modules.store.StoreModule;
import com.obvador.app.client.di.modules.store.StoreNearbyModule;
import com.obvador.app.client.di.modules.store.StoreNearbyPresenterFactory;
import com.obvador.app.client.di.modules.store.StoreNearbySubcomponent;
import com.obvador.app.client.di.modules.store.StoreNearbyViewModelFactory;
import com.obvador.app.client.di.modules.store.StoreRepositoryFactory;
import com.obvador.app.client.di.modules.store.StoreRepositoryProvider;
import com.obvador.app.client.di.modules.store.StoreSubcomponent;
import com.obvador.app.client.di.modules.store.StoreUseCaseFactory;
import com.obvador.app.client.presentation.store.StoreFinderFragment;
import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity;
import com.obvador.app.client.presentation.store.StoreFinderViewModel;
import com.obvador.app.client.presentation.store.all.StoreListFragment;
import com.obvador.app.client.presentation.store.map.StoreItemViewModel;
import com.obvador.app.client.presentation.store.map.StoreMapFragment;
import com.obvador.app.client.presentation.store.nearby.NearbyStoreView;
import com.obvador.app.platform.data.repository.PermissionRepository;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatusInteractor;
import com.obvador.platform.core.dagger.PermissionInteractorFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
import com.obvador.app.client.view.contentBlocks.ContentBlockViewFactory;
import com.obvador.app.client.view.myaccount.MyAccountFragment;
import com.obvador.app.client.view.myaccount.MyAccountFragmentMembersInjector;
import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountModule;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountViewInjector;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.MyAccountActivityInjector;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder;
import com.obvador.app.client.view.splash.HotTopicSplashActivity;
import com.obvador.app.client.view.splash.SplashActivityInjector;
import com.obvador.app.client.view.splash.shortcut.ShortcutInstaller;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.view.base.BaseActivity;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.client.presentation.webview.HotTopicWebViewActivity;
import com.obvador.app.client.presentation.webview.HotTopicWebViewAuthActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.client.view.main.HotTopicForceUpdateActivity;
import com.obvador.app.platform.BaseApplication_MembersInjector;
import com.obvador.app.platform.dagger.module.presentation.ContentAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.ContextFactory;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory;
import com.obvador.app.platform.dagger.module.presentation.SystemNotifierFactory;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor;
import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivityInjector;
import com.obvador.app.platform.presentation.main.view.BottomNavigationController;
import com.obvador.app.platform.presentation.main.view.FragmentMembersInjector;
import com.obvador.app.platform.presentation.main.view.HomeBannersView;
import com.obvador.app.platform.presentation.main.view.MainTabsFragment;
import com.obvador.app.platform.presentation.main.view.MainTabsViewBinder;
import com.obvador.app.platform.presentation.main.view.SwipeRefreshFactory;
import com.obvador.app.platform.presentation.main.stories.factory.StoryCountFactory;
import com.obvador.app.platform.presentation.main.stories.factory.StoryListFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesViewModelFactory;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;
import com.obvador.app.platform.presentation.main.viewmodel.MainBannerViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.obvador.app.platform.presentation.main.viewmodel.DefaultHomeBannersViewModel;
import com.obvador.app.platform.presentation.splash.view.SplashViewBinder;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSourceImpl;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application graph of the client app: it dispatches each activity to the subcomponent that
 * injects it. Written in the style of the generated DaggerAppComponent, since no annotation
 * processor runs in this build.
 */
public final class DaggerMainComponent {
  /**
   * Private so that builder() is the only way to get a graph.
   */
  private DaggerMainComponent() {
  }

  /**
   * Each call returns a new builder, so separate graphs share no state.
   */
  public static MainComponent.Builder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Holds the one required input until build(); the builder may be reused, and each build() makes
   * an independent graph.
   */
  private static final class MainComponentBuilder implements MainComponent.Builder {
    private Application application;

    /**
     * Returns this builder so the call can be chained before build().
     */
    @Override
    public MainComponentBuilder application(Application application) {
      // A null application throws NullPointerException here rather than surfacing later in
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fails if application() was not called, otherwise hands the stored application to a new
     * component.
     */
    @Override
    public MainComponent build() {
      // Throws IllegalStateException when application is still null, that is when application()
      // was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes a new component with its own subcomponent factory providers.
      return new MainComponentImpl(application);
    }
  }

  /**
   * Made afresh by the main component's provider on each dispatch, so it holds nothing but the
   * main component.
   */
  private static final class ClientSplashActivitySubcomponentFactory implements ClientSplashActivitySubcomponent.ClientSplashActivitySubcomponentBuilder {
    private final MainComponentImpl mainComponent;

    private ClientSplashActivitySubcomponentFactory(MainComponentImpl mainComponent) {
      this.mainComponent = mainComponent;
    }

    /**
     * Each splash activity gets its own splash and presentation modules, so two splash launches
     * share no module state.
     */
    @Override
    public ClientSplashActivitySubcomponent create(HotTopicSplashActivity arg0) {
      // A null activity throws NullPointerException before any module is created.
      Preconditions.checkNotNull(arg0);
      return new ClientSplashActivitySubcomponentImpl(mainComponent, new SplashActivityModule(), new ActivityPresentationModule(), arg0);
    }
  }

  /**
   * Unscoped: each inject builds the splash chain anew from the module's Koin lookups.
   */
  private static final class ClientSplashActivitySubcomponentImpl implements ClientSplashActivitySubcomponent {
    /**
     * Source of the splash interactors, repositories and use case bindings used by every private
     * builder method below.
     */
    private final SplashActivityModule splashActivityModule;

    /**
     * Source of the activity-bound helpers: dispatcher, activity, presentation system, notifier,
     * context and navigation.
     */
    private final ActivityPresentationModule presentationModule;

    /**
     * The activity this subcomponent was created for; the requirement, content links, binder,
     * shortcut context and navigator are all built from it.
     */
    private final HotTopicSplashActivity arg0;

    /**
     * The main component parameter is taken but not stored, since nothing in the splash chain
     * reads from it.
     */
    private ClientSplashActivitySubcomponentImpl(MainComponentImpl mainComponent,
        SplashActivityModule splashActivityModule, ActivityPresentationModule presentationModule,
        HotTopicSplashActivity arg0) {
      this.splashActivityModule = splashActivityModule;
      this.presentationModule = presentationModule;
      this.arg0 = arg0;
    }

    /**
     * Builds the set-up use case from the country repository, app splash, account and user
     * interactors and the splash requirement for this activity. It has no cache, so every call
     * makes a new instance.
     */
    private MightyBotSetUpUseCase mightyBotSetUpUseCase() {
      // checkNotNullFromProvides throws NullPointerException if the module returns a null country
      // repository, so the failure shows at injection time.
      return new MightyBotSetUpUseCase(Preconditions.checkNotNullFromProvides(splashActivityModule.provideCountryRepository()), AppSplashInteractorFactory.proxyProvideAppSplashInteractor(splashActivityModule), AccountInteractorFactory.provideAccountInteractor(splashActivityModule), UserInteractorFactory.proxyProvideUserInteractor(splashActivityModule), SplashActivityRequirementFactory.proxyProvideSplashActivityRequirement(splashActivityModule, arg0));
    }

    /**
     * Calls the set-up use case builder twice, so one injection makes two distinct instances. One
     * goes straight to the event interactor; the other sits inside the country config set-up use
     * case, which is wrapped by the splash use case.
     */
    private CountrySelectionUseCase countrySelectionUseCase() {
      return SplashEventInteractorFactory.proxyProvideSplashEventInteractor(splashActivityModule, mightyBotSetUpUseCase(), SplashUseCaseFactory.proxyProvideSplashUseCase(splashActivityModule, CountryConfigSetUpUseCaseFactory.proxyProvideCountryConfigSetUpUseCase(splashActivityModule, mightyBotSetUpUseCase())));
    }

    /**
     * Combines country selection with a feature config interactor over the user repository and the
     * app event and onboarding interactors. The splash interactor provider turns these into the
     * destination use case.
     */
    private SplashDestinationUseCase splashDestinationUseCase() {
      return SplashInteractorFactory.proxyProvideSplashInteractor(splashActivityModule, countrySelectionUseCase(), new FeatureConfigInteractor(UserRepositoryFactory.proxyProvideUserRepository(splashActivityModule)), AppEventInteractorFactory.proxyProvideAppEventInteractor(splashActivityModule), OnboardingInteractorFactory.proxyProvideOnboardingInteractor(splashActivityModule));
    }

    /**
     * Pairs the destination use case with the presentation module's system dispatcher; a null
     * dispatcher throws NullPointerException here.
     */
    private SplashStateSourceImpl splashStateSourceImpl() {
      return new SplashStateSourceImpl(splashDestinationUseCase(), Preconditions.checkNotNullFromProvides(presentationModule.provideSystemDispatcher()));
    }

    /**
     * Sets the members in a fixed order: view model, view binder, system info, shortcut handler,
     * navigator. Each one is built anew, so calling it twice on the same activity replaces them
     * all.
     */
    private HotTopicSplashActivity injectHotTopicSplashActivity(HotTopicSplashActivity instance) {
      // The splash view model is built from the connection interactor, the content analytics, a
      // wishlist-aware view model over the state source, and a content links view model for this
      // activity.
      SplashActivityInjector.injectSplashViewModel(instance, SplashViewModelFactory.provideSplashViewModel(splashActivityModule, ConnectionInteractorFactory.proxyProvideConnectionInteractor(splashActivityModule), ContentAnalyticsFactory.provideContentAnalytics(presentationModule), SplashActivityModule_ProvideSplashViewModelWithWishlistFactory.proxyProvideSplashViewModel(splashActivityModule, splashStateSourceImpl()), ContentLinksViewModelFactory.provideContentLinksViewModel(splashActivityModule, arg0)));
      // The binder gets the activity and its presentation system, and the module wraps it as the
      // view provider.
      SplashActivityInjector.injectViewModelProvider(instance, SplashViewContainerFactory.proxyProvideSplashView(splashActivityModule, new SplashViewBinder(Preconditions.checkNotNullFromProvides(presentationModule.provideActivity(arg0)), PresentationSystemFactory.proxyProvidePresentationSystem(presentationModule, arg0))));
      SplashActivityInjector.injectSystemInfo(instance, SystemNotifierFactory.proxyProvideSystemNotifier(presentationModule));
      // The shortcut presenter wraps an installer built over the activity's context.
      SplashActivityInjector.injectShortcutHandler(instance, SplashShortcutPresenterFactory.provideSplashShortcutPresenter(splashActivityModule, new ShortcutInstaller(ContextFactory.provideContext(presentationModule, arg0))));
      // The navigator is built from the stored activity, not from the instance being injected.
      SplashActivityInjector.injectNavigator(instance, NavigationFactory.provideNavigation(presentationModule, arg0));
      return instance;
    }

    /**
     * The members injector returns the instance; this override drops it.
     */
    @Override
    public void inject(HotTopicSplashActivity arg0) {
      injectHotTopicSplashActivity(arg0);
    }
  }

  /**
   * Keeps the main component only to pass it to the subcomponent.
   */
  private static final class BottomNavigationActivitySubcomponentFactory implements BottomNavigationActivitySubcomponent.Builder {
    private final MainComponentImpl mainComponent;

    private BottomNavigationActivitySubcomponentFactory(MainComponentImpl mainComponent) {
      this.mainComponent = mainComponent;
    }

    /**
     * One bottom navigation module and one presentation module per created subcomponent; the tab
     * fragments injected later reach both through this subcomponent.
     */
    @Override
    public BottomNavigationActivitySubcomponent create(BottomNavigationActivity arg0) {
      // A null activity throws NullPointerException before the modules are created.
      Preconditions.checkNotNull(arg0);
      return new BottomNavigationActivitySubcomponentImpl(mainComponent, new BottomNavigationModule(), new ActivityPresentationModule(), arg0);
    }
  }

  /**
   * Injects the home activity: its tab controller over the fragment factory, the navigation items
   * and the injector its tab fragments ask for.
   */
  private static final class BottomNavigationActivitySubcomponentImpl implements BottomNavigationActivitySubcomponent {
    /**
     * Read by the home tab and more tab children as well, through their parent field.
     */
    private final BottomNavigationModule bottomNavigationModule;

    /**
     * Shared with every child subcomponent, so the tabs' navigation, dispatcher and activity come
     * from this one module.
     */
    private final ActivityPresentationModule presentationModule;

    /**
     * The host activity, read by the children whenever they need the activity or its navigation.
     */
    private final BottomNavigationActivity arg0;

    /**
     * Alias of this object, captured by the four child factory providers below.
     */
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl = this;

    /**
     * Each get() returns a new factory, and each factory creates a new home tab subcomponent, so a
     * re-created tab fragment gets fresh DoubleCheck caches.
     */
    private final Provider<MainViewSubcomponent.Builder> mainViewSubcomponentFactoryProvider = () -> new MainViewSubcomponentFactory(bottomNavigationActivitySubcomponentImpl);

    /**
     * Each get() builds a new account tab factory over this subcomponent.
     */
    private final Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentSubcomponentFactoryProvider = () -> new MyAccountFragmentSubcomponentFactory(bottomNavigationActivitySubcomponentImpl);

    /**
     * Each get() builds a new store finder factory over this subcomponent.
     */
    private final Provider<StoreSubcomponent.Builder> storeSubcomponentFactoryProvider = () -> new StoreSubcomponentFactory(bottomNavigationActivitySubcomponentImpl);

    /**
     * Each get() builds a new more tab factory over this subcomponent.
     */
    private final Provider<PageFragmentSubcomponent.Builder> pageFragmentSubcomponentFactoryProvider = () -> new PageFragmentSubcomponentFactory(bottomNavigationActivitySubcomponentImpl);

    /**
     * No work happens here; all members are built when inject runs.
     */
    private BottomNavigationActivitySubcomponentImpl(MainComponentImpl mainComponent,
        BottomNavigationModule bottomNavigationModule, ActivityPresentationModule presentationModule,
        BottomNavigationActivity arg0) {
      this.bottomNavigationModule = bottomNavigationModule;
      this.presentationModule = presentationModule;
      this.arg0 = arg0;
    }

    /**
     * Injector factories keyed by the tab fragment class they inject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // A new map is built on each call. The raw Provider casts widen each typed factory provider
      // to the map's value type, and ImmutableMap.of throws IllegalArgumentException if two keys
      // are equal.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainTabsFragment.class, (Provider) mainViewSubcomponentFactoryProvider, MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider, StoreFinderFragment.class, (Provider) storeSubcomponentFactoryProvider, PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider);
    }

    /**
     * Sets the three base activity members first, with the same calls BaseActivityMembersFactory
     * makes, then the bottom navigation members.
     */
    private BottomNavigationActivity injectBottomNavigationActivity(BottomNavigationActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, CartBadgeFactory.proxyProvideCartBadge(presentationModule, arg0));
      BaseActivityInjector.injectMenuHandler(instance, ActivityBaseViewFactory.proxyProvideBaseView(presentationModule, arg0));
      BaseActivityInjector.injectTracker(instance, UtilFactory.provideUtil(presentationModule, arg0));
      // Each inject gives the router a new DefaultHomeBannersViewModel bound through the module.
      BottomNavigationActivityInjector.setRouter(instance, bottomNavigationModule.bindViewModel(new DefaultHomeBannersViewModel()));
      BottomNavigationActivityInjector.setPreferences(instance, PresentationSystemFactory.proxyProvidePresentationSystem(presentationModule, arg0));
      // The item factory is given the account interactor the module provides, then bound through
      // the module.
      BottomNavigationActivityInjector.setFactory(instance, bottomNavigationModule.bindClientFactory(new HotTopicBottomNavigationItemFactory(BottomNavigationModule_ProvideAccountInteractorFactory.proxyProvideAccountInteractor(bottomNavigationModule))));
      // Builds from the inside out: fragment manager and activity flag from the module, then
      // MainViewFactory, the main factory binding, the controller, and finally the module's main
      // view binding.
      BottomNavigationActivityInjector.setPresenter(instance, MainViewBindingFactory.proxyProvideMainView(bottomNavigationModule, new BottomNavigationController(FragmentManagerFactory.proxyProvideFragmentManager(bottomNavigationModule, arg0), MainFactoryBindingFactory.proxyProvideMainFactory(bottomNavigationModule, new MainViewFactory(ActivityFlagFactory.proxyProvideActivityFlag(bottomNavigationModule, arg0))))));
      // The tab fragments are dispatched by this map keyed by class; the string-keyed map is
      // empty, so a fragment class not listed cannot be injected here.
      BottomNavigationActivityInjector.setAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
      // The system notifier comes from the same presentation module as the base members.
      BottomNavigationActivityInjector.setSystemInfo(instance, SystemNotifierFactory.proxyProvideSystemNotifier(presentationModule));
      return instance;
    }

    /**
     * Delegates and drops the returned instance.
     */
    @Override
    public void inject(BottomNavigationActivity arg0) {
      injectBottomNavigationActivity(arg0);
    }
  }

  /**
   * Made once per get() of the parent's provider; it holds only the parent.
   */
  private static final class MainViewSubcomponentFactory implements MainViewSubcomponent.Builder {
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private MainViewSubcomponentFactory(BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public MainViewSubcomponent create(MainTabsFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new MainViewSubcomponentImpl(bottomNavigationActivitySubcomponentImpl, new MainScreenModule(), arg0);
    }
  }

  /**
   * Injects the home tab: one banners view model, stories view model and story subject per
   * fragment, shared by the fragment and its view binder.
   */
  private static final class MainViewSubcomponentImpl implements MainViewSubcomponent {
    /**
     * Gives the lambdas in initialize access to the presentation module, the bottom navigation
     * module and the activity.
     */
    private final BottomNavigationActivitySubcomponentImpl parent;

    /**
     * Set once in initialize. Being a DoubleCheck, every get() after the first returns the same
     * view model, so the binder's view and the fragment share it.
     */
    private Provider<HomeBannersViewModelApi> homeBannersViewModelApiProvider;

    /**
     * Set once in initialize and memoized; the fragment receives the single binder.
     */
    private Provider<MainTabsViewBinder> mainTabsViewBinderProvider;

    /**
     * initialize must run here, because inject reads the two provider fields and they are null
     * until it has run.
     */
    private MainViewSubcomponentImpl(BottomNavigationActivitySubcomponentImpl parent,
        MainScreenModule mainScreenModule, MainTabsFragment arg0) {
      this.parent = parent;
      initialize(mainScreenModule, arg0);
    }

    /**
     * The unchecked suppression covers the generic provider chain built below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainScreenModule mainScreenModule, final MainTabsFragment arg0) {
      // Not memoized, so each request for a listener asks the module again, with the fragment
      // wrapped as a constant provider.
      Provider<SwipeRefreshLayout.OnRefreshListener> swipeRefreshListenerProvider = SwipeRefreshListenerFactory.create(mainScreenModule, InstanceFactory.create(arg0));
      // Nothing is built until the first get(). The lambdas defer the module's splash interactor
      // and the parent's dispatcher and banner model until that call, and a null dispatcher throws
      // NullPointerException at that point.
      this.homeBannersViewModelApiProvider = DoubleCheck.provider(MainViewModelFactory.create(mainScreenModule, MainBannerViewModelFactory.create(BannerInteractorFactory.create(mainScreenModule), MainInteractorFactory.create(mainScreenModule), MainMapperFactory.create(mainScreenModule), () -> mainScreenModule.provideSplashInteractor(), () -> Preconditions.checkNotNullFromProvides(parent.presentationModule.provideSystemDispatcher()), () -> parent.bottomNavigationModule.provideBannerModel(parent.arg0), ResultMapperFactory.create(mainScreenModule))));
      // Memoized, so the stories view model sees one observable for this fragment.
      Provider<Observable<Integer>> storySelectObservableProvider = DoubleCheck.provider(IntegerObservableFactory.create(mainScreenModule));
      // The stories view model gets the select observable, repository, stories interactor,
      // navigation for the parent activity, update interactor and mapper. DoubleCheck keeps one
      // instance per subcomponent.
      Provider<StoriesCarouselContract> storiesCarouselContractProvider = DoubleCheck.provider(StoriesViewModelProviderFactory.create(mainScreenModule, StoriesViewModelFactory.create(storySelectObservableProvider, MainDomainRepositoryFactory.create(mainScreenModule), StoriesInteractorFactory.create(mainScreenModule), () -> NavigationFactory.provideNavigation(parent.presentationModule, parent.arg0), MainScreenModule_ProvideStoriesUpdateInteractorFactory.create(mainScreenModule), StoriesMapperFactory.create(mainScreenModule))));
      // Memoized separately from the observable above; the story count factory emits story
      // selections through it.
      Provider<Observer<Integer>> storySelectObserverProvider = DoubleCheck.provider(ObservableSourceFactory.create(mainScreenModule));
      // Item view models come from a story count factory over the select observer.
      Provider<ItemViewModelFactory<UiStoryCarouselItem>> itemViewModelFactoryProvider = DoubleCheck.provider(StoriesHeaderAdapterFactory.create(mainScreenModule, StoryCountFactory.create(storySelectObserverProvider)));
      // View holders are made from a story list factory over the memoized item view model factory.
      Provider<ViewHolderFactory<UiStoryCarouselItem>> viewHolderFactoryProvider = DoubleCheck.provider(StoriesListAdapterFactory.create(mainScreenModule, StoryListFactory.create(itemViewModelFactoryProvider)));
      // Memoized, so the banners view gets one story adapter per fragment.
      Provider<RxListAdapter<UiStoryCarouselItem>> storyAdapterProvider = DoubleCheck.provider(StoriesPagerAdapterFactory.create(mainScreenModule, viewHolderFactoryProvider));
      // Unmemoized. It is read only through the memoized binder below, so one view is made per
      // subcomponent. It receives the same banners view model provider the fragment uses at
      // injection.
      Provider<HomeBannersView> homeBannersViewProvider = SwipeRefreshFactory.create(() -> Preconditions.checkNotNullFromProvides(parent.presentationModule.provideActivity(parent.arg0)), swipeRefreshListenerProvider, homeBannersViewModelApiProvider, storiesCarouselContractProvider, storyAdapterProvider, () -> Preconditions.checkNotNullFromProvides(parent.presentationModule.provideSystemController(parent.arg0)));
      // Fully qualified because MainViewFactory is already imported from the presentation package
      // for the bottom navigation controller.
      this.mainTabsViewBinderProvider = DoubleCheck.provider(com.obvador.app.client.di.modules.main.MainViewFactory.create(mainScreenModule, homeBannersViewProvider));
    }

    /**
     * The binder is fetched first. Its first get() builds the view, which pulls the banners view
     * model through DoubleCheck, so the next line gets that same cached instance rather than a
     * second one.
     */
    private MainTabsFragment injectMainTabsFragment(MainTabsFragment instance) {
      FragmentMembersInjector.setAdapter(instance, mainTabsViewBinderProvider.get());
      FragmentMembersInjector.setViewModel(instance, homeBannersViewModelApiProvider.get());
      // The navigator is built for the parent's activity, not for the fragment.
      FragmentMembersInjector.setNavigator(instance, NavigationFactory.provideNavigation(parent.presentationModule, parent.arg0));
      return instance;
    }

    /**
     * Delegates and drops the returned instance.
     */
    @Override
    public void inject(MainTabsFragment arg0) {
      injectMainTabsFragment(arg0);
    }
  }

  /**
   * Made once per get() of the parent's provider; it holds only the parent.
   */
  private static final class MyAccountFragmentSubcomponentFactory implements MyAccountFragmentSubcomponent.Builder {
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private MyAccountFragmentSubcomponentFactory(BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    /**
     * The fragment is checked but not kept; each subcomponent gets a new content block provider.
     */
    @Override
    public MyAccountFragmentSubcomponent create(MyAccountFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new MyAccountFragmentSubcomponentImpl(bottomNavigationActivitySubcomponentImpl, new ContentBlockProvider());
    }
  }

  /**
   * Unscoped: each inject builds the content block chain anew, down to the logout button factory.
   */
  private static final class MyAccountFragmentSubcomponentImpl implements MyAccountFragmentSubcomponent {
    /**
     * Gives logoutUseCase access to the parent's presentation module.
     */
    private final BottomNavigationActivitySubcomponentImpl parent;

    /**
     * Every content block binding in this subcomponent comes from this one provider instance.
     */
    private final ContentBlockProvider contentBlockProvider;

    /**
     * No work here; the chain is built only in inject.
     */
    private MyAccountFragmentSubcomponentImpl(BottomNavigationActivitySubcomponentImpl parent,
        ContentBlockProvider contentBlockProvider) {
      this.parent = parent;
      this.contentBlockProvider = contentBlockProvider;
    }

    /**
     * The login interactor and user analytics come from the parent's presentation module, which
     * throws NullPointerException if either is null. The user interactor, account analytics,
     * loyalty saver and refreshable come from the content block provider.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(Preconditions.checkNotNullFromProvides(parent.presentationModule.provideLoginInteractor()), UserInteractorProvider.provideUserInteractor(contentBlockProvider), MyAccountAnalyticsProvider.provideMyAccountAnalytics(contentBlockProvider), Preconditions.checkNotNullFromProvides(parent.presentationModule.provideUserAnalytics()), LoyaltySaverProvider.provideLoyaltySaver(contentBlockProvider), RefreshableProvider.provideRefreshable(contentBlockProvider));
    }

    /**
     * Builds from the inside out: a view factory holding the logout use case, then the registry,
     * the block factory, the adapter factory, the content block base, and finally the recycler
     * builder.
     */
    private ContentBlockRecyclerBuilder contentBlockRecyclerBuilder() {
      return new ContentBlockRecyclerBuilder(ContentBlockBaseProvider.provideContentBlockBase(contentBlockProvider, new ContentBlockAdapterFactoryImpl(ContentBlockFactoryProvider.provideContentBlockFactory(contentBlockProvider, ContentBlockFactoryRegistryProvider.provideContentBlockFactoryRegistry(contentBlockProvider, new ContentBlockViewFactory(logoutUseCase()))))));
    }

    /**
     * Each call hands the fragment a newly built recycler builder.
     */
    @Override
    public void inject(MyAccountFragment arg0) {
      MyAccountFragmentMembersInjector.injectContentBlock(arg0, contentBlockRecyclerBuilder());
    }
  }

  /**
   * Made once per get() of the parent's provider; it holds only the parent.
   */
  private static final class StoreSubcomponentFactory implements StoreSubcomponent.Builder {
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private StoreSubcomponentFactory(BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    /**
     * Each store finder fragment gets new dependency, repository and permissions modules.
     */
    @Override
    public StoreSubcomponent create(StoreFinderFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new StoreSubcomponentImpl(bottomNavigationActivitySubcomponentImpl, new StoreDependenciesModule(), new StoreRepositoryProvider(), new PermissionsModule());
    }
  }

  /**
   * Injects the store finder tab: the view model it shares with its pager's fragments (held by the
   * activity) and the injector those fragments ask for when they attach.
   */
  private static final class StoreSubcomponentImpl implements StoreSubcomponent {
    /**
     * Gives the store chain access to the activity and the presentation module.
     */
    private final BottomNavigationActivitySubcomponentImpl parent;

    /**
     * Supplies the store interactor, use case, main presenter and store presenter bindings.
     */
    private final StoreDependenciesModule storeDependenciesModule;

    /**
     * The repository provider is asked twice per view model, once for the interactor and once for
     * the use case.
     */
    private final StoreRepositoryProvider storeRepositoryProvider;

    /**
     * Supplies the permission mapper, the local and location repositories, and the permission
     * interactors.
     */
    private final PermissionsModule permissionsModule;

    /**
     * Alias of this object, captured by the three pager factory providers.
     */
    private final StoreSubcomponentImpl storeSubcomponentImpl = this;

    /**
     * Each get() builds a new list fragment factory holding this subcomponent.
     */
    private final Provider<StoreAllSubcomponent.Builder> storeAllSubcomponentFactoryProvider = () -> new StoreAllSubcomponentFactory(storeSubcomponentImpl);

    /**
     * Each get() builds a new map fragment factory holding this subcomponent.
     */
    private final Provider<StoreMapSubcomponent.Builder> storeMapSubcomponentFactoryProvider = () -> new StoreMapSubcomponentFactory(storeSubcomponentImpl);

    /**
     * Each get() builds a new nearby view factory holding this subcomponent.
     */
    private final Provider<StoreNearbySubcomponent.Builder> storeNearbySubcomponentFactoryProvider = () -> new StoreNearbySubcomponentFactory(storeSubcomponentImpl);

    /**
     * Only stores the parent and the three modules; nothing is built until inject.
     */
    private StoreSubcomponentImpl(BottomNavigationActivitySubcomponentImpl parent,
        StoreDependenciesModule storeDependenciesModule, StoreRepositoryProvider storeRepositoryProvider,
        PermissionsModule permissionsModule) {
      this.parent = parent;
      this.storeDependenciesModule = storeDependenciesModule;
      this.storeRepositoryProvider = storeRepositoryProvider;
      this.permissionsModule = permissionsModule;
    }

    /**
     * No cache here: inject and every pager fragment injection each call this and get a new chain.
     * The permission chain runs from the mapper and local repository to the permission repository,
     * then the location repository, the status interactor, and the permission interactor. That is
     * combined with the store interactor and use case into the main presenter, which is passed
     * with the activity to the store presenter provider.
     */
    private StoreFinderViewModel storeFinderViewModel() {
      return StoreActivityPresenterFactory.proxyProvideStorePresenter(storeDependenciesModule, parent.arg0, StoreMainPresenterFactory.proxyProvideStoreMainPresenter(storeDependenciesModule, StoreDomainFactory.proxyProvideStoreInteractor(storeDependenciesModule, StoreRepositoryFactory.proxyProvideStoreRepository(storeRepositoryProvider)), StoreUseCaseFactory.proxyProvideStoreUseCase(storeDependenciesModule, StoreRepositoryFactory.proxyProvideStoreRepository(storeRepositoryProvider)), PermissionInteractorFactory.providePermissionInteractor(permissionsModule, new GetLocationPermissionStatusInteractor(permissionsModule.provideLocationRepository(new PermissionRepository(permissionsModule.providePermissionMapper(), permissionsModule.provideLocalRepository()))))));
    }

    /**
     * Injector factories keyed by the pager fragment class they inject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Three pager fragment classes mapped to their factory providers; raw casts widen each typed
      // provider to the map's value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(StoreListFragment.class, (Provider) storeAllSubcomponentFactoryProvider, StoreMapFragment.class, (Provider) storeMapSubcomponentFactoryProvider, NearbyStoreView.class, (Provider) storeNearbySubcomponentFactoryProvider);
    }

    /**
     * The child injector is set before anything else and rebuilt from a new map on each inject.
     */
    @Override
    public void inject(StoreFinderFragment arg0) {
      arg0.setChildInjector(DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
      // The fragment gets its own view model instance, separate from the ones built for each pager
      // fragment.
      arg0.setFindStoreViewModel(storeFinderViewModel());
      // Fully qualified because the platform BaseActivityInjector is already imported; the
      // permissions interactor is bound to the host activity.
      com.obvador.app.client.presentation.base.BaseActivityInjector.injectPermissions(arg0, permissionsModule.providePermissionsInteractor(parent.arg0));
      // The system helper comes from the parent's presentation module for the host activity.
      com.obvador.app.client.presentation.base.BaseActivityInjector.injectSystemHelper(arg0, parent.presentationModule.providePresenter(parent.arg0));
    }
  }

  /**
   * Made once per get() of the store's provider; it holds the store subcomponent so each list
   * fragment can get a finder view model.
   */
  private static final class StoreAllSubcomponentFactory implements StoreAllSubcomponent.Builder {
    private final StoreSubcomponentImpl storeSubcomponentImpl;

    private StoreAllSubcomponentFactory(StoreSubcomponentImpl storeSubcomponentImpl) {
      this.storeSubcomponentImpl = storeSubcomponentImpl;
    }

    /**
     * One store module is created per call and shared by every inject of the returned injector.
     */
    @Override
    public StoreAllSubcomponent create(StoreListFragment arg0) {
      // A null fragment throws NullPointerException before the module is created.
      Preconditions.checkNotNull(arg0);
      StoreModule storeModule = new StoreModule();
      return instance -> {
        // The adapter is the store presenter built over the module's all-stores view model.
        instance.setAdapter(StoreAllPresenterFactory.proxyProvideStoreAllPresenter(storeModule, StoreAllDependencyFactory.proxyProvideStoreAllViewModel(storeModule)));
        // Each inject asks the store subcomponent for a new finder view model.
        instance.setFindStoreViewModel(storeSubcomponentImpl.storeFinderViewModel());
      };
    }
  }

  /**
   * Made once per get() of the store's provider; it holds only the store subcomponent.
   */
  private static final class StoreMapSubcomponentFactory implements StoreMapSubcomponent.Builder {
    private final StoreSubcomponentImpl storeSubcomponentImpl;

    private StoreMapSubcomponentFactory(StoreSubcomponentImpl storeSubcomponentImpl) {
      this.storeSubcomponentImpl = storeSubcomponentImpl;
    }

    /**
     * Needs no module: each inject sets a new item view model and a new finder view model.
     */
    @Override
    public StoreMapSubcomponent create(StoreMapFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return instance -> {
        instance.setStoreMapViewModel(new StoreItemViewModel());
        instance.setFindStoreViewModel(storeSubcomponentImpl.storeFinderViewModel());
      };
    }
  }

  /**
   * Made once per get() of the store's provider; it holds only the store subcomponent.
   */
  private static final class StoreNearbySubcomponentFactory implements StoreNearbySubcomponent.Builder {
    private final StoreSubcomponentImpl storeSubcomponentImpl;

    private StoreNearbySubcomponentFactory(StoreSubcomponentImpl storeSubcomponentImpl) {
      this.storeSubcomponentImpl = storeSubcomponentImpl;
    }

    /**
     * One nearby module is created per call and shared across the returned injector's inject
     * calls.
     */
    @Override
    public StoreNearbySubcomponent create(NearbyStoreView arg0) {
      // A null view throws NullPointerException before the module is created.
      Preconditions.checkNotNull(arg0);
      StoreNearbyModule storeNearbyModule = new StoreNearbyModule();
      return instance -> {
        // The adapter is the nearby presenter built over the module's nearby view model.
        instance.setAdapter(StoreNearbyPresenterFactory.proxyProvideStoreNearbyPresenter(storeNearbyModule, StoreNearbyViewModelFactory.proxyProvideStoreNearbyViewModel(storeNearbyModule)));
        instance.setFindStoreViewModel(storeSubcomponentImpl.storeFinderViewModel());
      };
    }
  }

  /**
   * Made once per get() of the parent's provider; it holds the bottom navigation subcomponent.
   */
  private static final class PageFragmentSubcomponentFactory implements PageFragmentSubcomponent.Builder {
    private final BottomNavigationActivitySubcomponentImpl parent;

    private PageFragmentSubcomponentFactory(BottomNavigationActivitySubcomponentImpl parent) {
      this.parent = parent;
    }

    /**
     * Injects the more tab: its page list view binder over the page list view model, the row
     * factories (links handed back to the fragment) and the activity's message view.
     */
    @Override
    public PageFragmentSubcomponent create(PageFragment arg0) {
      // A null fragment throws NullPointerException before the page module is created.
      Preconditions.checkNotNull(arg0);
      // One page module per create call, reused by every inject of the returned injector.
      PageModule pageModule = new PageModule();
      return instance -> {
        // The config value comes from the parent's bottom navigation module and the dispatcher
        // from its presentation module; a null dispatcher throws NullPointerException.
        PageListViewModelImpl pageListViewModelImpl = new PageListViewModelImpl(ConfigValueFactory.proxyProvideConfigValue(parent.bottomNavigationModule), PageLoadInteractorFactory.provideLoadInteractor(pageModule), PageInteractorFactory.provideInteractor(pageModule), Preconditions.checkNotNullFromProvides(parent.presentationModule.provideSystemDispatcher()));
        // Three parts make up the view holder factory: a presentation factory over a new header
        // view model factory, a presenter factory over the page view, the banners and the fragment
        // passed to create, and a view factory over a new default view model factory.
        PageAdapterViewHolderFactory pageAdapterViewHolderFactory = new PageAdapterViewHolderFactory(PagePresentationFactoryFactory.providePresentationFactory(pageModule, new PageHeaderViewModelFactory()), PagePresenterFactory.providePresenterFactory(pageModule, PageViewFactory.provideView(pageModule), PageBannersFactory.provideBanners(pageModule), arg0), PageViewFactoryFactory.provideViewFactory(pageModule, new DefaultPageViewModelFactory()));
        // The activity and the system controller come from the parent's presentation module; the
        // list adapter wraps the page adapter built over the view holder factory above.
        instance.setViewBinder(new PageViewBinderImpl(Preconditions.checkNotNullFromProvides(parent.presentationModule.provideActivity(parent.arg0)), PageListViewModelFactory.provideViewModel(pageModule, pageListViewModelImpl), PageListAdapterFactory.provideListAdapter(pageModule, new PageAdapter(PageAdapterFactory.provideAdapter(pageModule, pageAdapterViewHolderFactory))), Preconditions.checkNotNullFromProvides(parent.presentationModule.provideSystemController(parent.arg0))));
        // The navigator is built for the parent's activity.
        instance.setNavigator(NavigationFactory.provideNavigation(parent.presentationModule, parent.arg0));
      };
    }
  }

  /**
   * Injects a screen that gets only the members every base activity needs (force update, web
   * page); no presenter or screen view.
   */
  private static final class BaseActivityMembersFactory implements AndroidInjector.Factory<BaseActivity> {
    /**
     * One presentation module per activity, shared by the cart badge, menu handler and tracker it
     * provides.
     */
    @Override
    public AndroidInjector<BaseActivity> create(BaseActivity arg0) {
      // A null activity throws NullPointerException before the module is created.
      Preconditions.checkNotNull(arg0);
      ActivityPresentationModule presentationModule = new ActivityPresentationModule();
      // The module's helpers are bound to the activity given to create, not to the instance passed
      // to inject.
      return instance -> {
        BaseActivityInjector.injectCartBadgeView(instance, CartBadgeFactory.proxyProvideCartBadge(presentationModule, arg0));
        BaseActivityInjector.injectMenuHandler(instance, ActivityBaseViewFactory.proxyProvideBaseView(presentationModule, arg0));
        BaseActivityInjector.injectTracker(instance, UtilFactory.provideUtil(presentationModule, arg0));
      };
    }
  }

  /**
   * Holds no state, so a new instance is made on each dispatch.
   */
  private static final class HotTopicForceUpdateActivitySubcomponentFactory implements HotTopicForceUpdateActivitySubcomponent.Builder {
    /**
     * The client force update screen gets the members every base activity needs.
     */
    @Override
    public HotTopicForceUpdateActivitySubcomponent create(HotTopicForceUpdateActivity arg0) {
      // A null activity throws NullPointerException before delegating.
      Preconditions.checkNotNull(arg0);
      // The client force update activity is passed as a BaseActivity, so it gets the same three
      // members.
      AndroidInjector<BaseActivity> baseActivityMembers = new BaseActivityMembersFactory().create(arg0);
      // The method reference turns the base injector into the subcomponent type; inject on it runs
      // the base member injection.
      return baseActivityMembers::inject;
    }
  }

  /**
   * Holds no state; each dispatch makes a new instance.
   */
  private static final class MyAccountActivitySubcomponentFactory implements MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder {
    /**
     * The account screen gets the members every base activity needs and the injector that its
     * content fragment asks for, which builds the fragment's content blocks as the account tab's are
     * built.
     */
    @Override
    public MyAccountActivitySubcomponent create(MyAccountActivity arg0) {
      // A null activity throws NullPointerException before any module is created.
      Preconditions.checkNotNull(arg0);
      // The base members use their own presentation module, separate from the one created on the
      // next line.
      AndroidInjector<BaseActivity> baseActivityMembers = new BaseActivityMembersFactory().create(arg0);
      // Used only for the content fragment's logout use case; every content injection from this
      // activity reads the same module.
      ActivityPresentationModule presentationModule = new ActivityPresentationModule();
      return instance -> {
        // The base members are set before the fragment dispatcher, on every inject.
        baseActivityMembers.inject(instance);
        // The one entry nests three lambdas: the provider returns a builder, the builder takes the
        // fragment and returns an injector, and the injector sets the content block. Each content
        // injection makes a new content block provider, and the string-keyed map is empty.
        MyAccountActivityInjector.injectDispatchingAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MyAccountContentFragment.class, (Provider) (Provider<MyAccountModule.MyAccountSubcomponentBuilder>) () -> fragment -> content -> MyAccountViewInjector.injectContentBlock(content, contentBlockRecyclerBuilder(presentationModule, new ContentBlockProvider()))), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()));
      };
    }

    /**
     * Static counterpart of the account tab chain; the presentation module is passed in rather
     * than read from a parent.
     */
    private static ContentBlockRecyclerBuilder contentBlockRecyclerBuilder(ActivityPresentationModule presentationModule,
        ContentBlockProvider contentBlockProvider) {
      // Throws NullPointerException if the presentation module returns a null login interactor or
      // null user analytics.
      LogoutUseCase logoutUseCase = new LogoutUseCase(Preconditions.checkNotNullFromProvides(presentationModule.provideLoginInteractor()), UserInteractorProvider.provideUserInteractor(contentBlockProvider), MyAccountAnalyticsProvider.provideMyAccountAnalytics(contentBlockProvider), Preconditions.checkNotNullFromProvides(presentationModule.provideUserAnalytics()), LoyaltySaverProvider.provideLoyaltySaver(contentBlockProvider), RefreshableProvider.provideRefreshable(contentBlockProvider));
      // Same inside-out order as the account tab: view factory, registry, block factory, adapter
      // factory, base, recycler builder.
      return new ContentBlockRecyclerBuilder(ContentBlockBaseProvider.provideContentBlockBase(contentBlockProvider, new ContentBlockAdapterFactoryImpl(ContentBlockFactoryProvider.provideContentBlockFactory(contentBlockProvider, ContentBlockFactoryRegistryProvider.provideContentBlockFactoryRegistry(contentBlockProvider, new ContentBlockViewFactory(logoutUseCase))))));
    }
  }

  /**
   * Root of the graph: it maps each activity class to a factory provider and gives the application
   * its dispatcher.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Alias of this object, captured by the two providers that initialize sets.
     */
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Set in initialize; each get() builds a new splash factory over this component.
     */
    private Provider<ClientSplashActivitySubcomponent.ClientSplashActivitySubcomponentBuilder> clientSplashActivitySubcomponentFactoryProvider;

    /**
     * Set in initialize; each get() builds a new bottom navigation factory over this component.
     */
    private Provider<BottomNavigationActivitySubcomponent.Builder> bottomNavigationActivitySubcomponentFactoryProvider;

    /**
     * Each get() builds a new members factory; five activity classes map to this one provider.
     */
    private final Provider<AndroidInjector.Factory<BaseActivity>> baseActivityMembersFactoryProvider = BaseActivityMembersFactory::new;
    /**
     * Each get() constructs a new order history factory through the method reference.
     */
    private final Provider<OrderHistoryActivitySubcomponent.OrderHistoryActivitySubcomponentBuilder> orderHistoryActivitySubcomponentFactoryProvider = OrderHistoryActivitySubcomponentFactory::new;
    /**
     * Each get() constructs a new order details factory through the method reference.
     */
    private final Provider<OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentBuilder> orderDetailsActivitySubcomponentFactoryProvider = OrderDetailsActivitySubcomponentFactory::new;

    /**
     * The application is only passed through to initialize, which does not store it.
     */
    private MainComponentImpl(Application application) {
      initialize(application);
    }

    /**
     * Sets the two providers that hold this component; the other providers are field initializers
     * that need no component.
     */
    private void initialize(final Application application) {
      this.clientSplashActivitySubcomponentFactoryProvider = () -> new ClientSplashActivitySubcomponentFactory(mainComponentImpl);
      this.bottomNavigationActivitySubcomponentFactoryProvider = () -> new BottomNavigationActivitySubcomponentFactory(mainComponentImpl);
    }

    /**
     * Injector factories keyed by the activity class they inject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Built anew on each call. Guava's builder throws IllegalArgumentException on a duplicate
      // key. The dispatcher looks a factory up by the instance's exact runtime class, which is why
      // the client force update activity has its own key even though it is passed on as a
      // BaseActivity. An activity class missing from the map fails to inject with
      // IllegalArgumentException.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(HotTopicSplashActivity.class, (Provider) clientSplashActivitySubcomponentFactoryProvider)
          .put(BottomNavigationActivity.class, (Provider) bottomNavigationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) baseActivityMembersFactoryProvider)
          .put(HotTopicForceUpdateActivity.class, (Provider) (Provider<HotTopicForceUpdateActivitySubcomponent.Builder>) HotTopicForceUpdateActivitySubcomponentFactory::new)
          .put(PoqWebViewActivity.class, (Provider) baseActivityMembersFactoryProvider)
          .put(HotTopicWebViewActivity.class, (Provider) baseActivityMembersFactoryProvider)
          .put(HotTopicWebViewAuthActivity.class, (Provider) baseActivityMembersFactoryProvider)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentFactoryProvider)
          .put(OrderDetailsActivity.class, (Provider) orderDetailsActivitySubcomponentFactoryProvider)
          .put(HotTopicLoginActivity.class, (Provider) () -> new HotTopicLoginActivitySubcomponentFactory())
          .put(HotTopicForgotPasswordActivity.class, (Provider) () -> new HotTopicForgotPasswordActivitySubcomponentFactory())
          .put(HotTopicEditAccountActivity.class, (Provider) () -> new HotTopicEditAccountActivitySubcomponentFactory())
          .put(HotTopicSearchActivity.class, (Provider) () -> new ClientSearchActivitySubcomponentFactory())
          .put(HotTopicRegisterAccountActivity.class, (Provider) () -> new ClientRegisterAccountActivitySubcomponentFactory())
          .put(PageDetailActivity.class, (Provider) (Provider<PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder>) PageDetailActivitySubcomponentFactory::new)
          .put(LookbookActivity.class, (Provider) (Provider<LookbookActivityComponent.Builder>) LookbookActivityComponentFactory::new)
          .put(HotTopicLookBookActivity.class, (Provider) (Provider<HotTopicLookBookActivitySubcomponent.Builder>) HotTopicLookBookActivitySubcomponentFactory::new)
          .put(HotTopicAddressBookActivity.class, (Provider) (Provider<ClientAddressBookActivitySubcomponent.ClientAddressBookActivitySubcomponentBuilder>) ClientAddressBookActivitySubcomponentFactory::new)
          .put(HotTopicUSAddAddressActivity.class, (Provider) (Provider<HotTopicUSAddAddressActivitySubcomponent.HotTopicUSAddAddressActivitySubcomponentFactory>) ClientUSAddAddressActivitySubcomponentFactory::new)
          .put(HotTopicUSEditAddressActivity.class, (Provider) (Provider<HotTopicUSEditAddressActivitySubcomponent.HotTopicUSEditAddressActivitySubcomponentFactory>) ClientUSEditAddressActivitySubcomponentFactory::new)
          .put(CountrySwitcherSelectCountryActivity.class, (Provider) (Provider<CountrySwitcherSelectCountryActivitySubcomponent.CountrySwitcherSelectCountryActivitySubcomponentBuilder>) CountrySwitcherSelectCountryActivitySubcomponentFactory::new)
          .put(HotTopicFavoriteStoreActivity.class, (Provider) (Provider<HotTopicFavoriteStoreActivitySubcomponent.Builder>) HotTopicFavoriteStoreActivitySubcomponentFactory::new)
          .put(HotTopicStoreDetailsActivity.class, (Provider) (Provider<HotTopicStoreDetailsActivitySubcomponent.HotTopicStoreDetailsActivitySubcomponentFactory>) HotTopicStoreDetailsActivitySubcomponentFactory::new)
          .put(CountrySwitcherChangeCountryActivity.class, (Provider) (Provider<CountrySwitcherChangeCountryActivitySubcomponent.Builder>) CountrySwitcherChangeCountryActivitySubcomponentFactory::new)
          .put(MyAccountActivity.class, (Provider) (Provider<MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder>) MyAccountActivitySubcomponentFactory::new)
          .put(ProductListActivity.class, (Provider) baseActivityMembersFactoryProvider)
          .put(LoginGateActivity.class, (Provider) (Provider<LoginGateActivitySubcomponent.LoginGateActivitySubcomponentBuilder>) () -> activity -> {
            // Each creation gets its own base members injector and presentation module, bound to
            // the activity given here.
            AndroidInjector<BaseActivity> baseActivityMembers = new BaseActivityMembersFactory().create(activity);
            // The returned injector sets the base members first, then the login view model.
            return instance -> {
              baseActivityMembers.inject(instance);
              // A new login gate module is created on every inject, and the view model is built
              // for the instance being injected.
              LoginGateInjector.injectViewModel(instance, new LoginGateModule().provideLoginViewModel(instance));
            };
          })
          .build();
    }

    /**
     * The string-keyed map is empty, so only activities listed by class can be dispatched.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Matches the client application type; it sets a dispatcher with its own newly built map.
     */
    @Override
    public void inject(HotTopicApplication application) {
      // Every activity entry in the map can be reached only through the dispatcher this call sets
      // on the application.
      BaseApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjectorOfObject());
    }

    /**
     * Same effect as the client overload; the compile-time type of the argument decides which
     * overload runs.
     */
    @Override
    public void inject(BaseApplication application) {
      // Builds another new map and dispatcher, separate from any set by the other overload.
      BaseApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjectorOfObject());
    }
  }
}
