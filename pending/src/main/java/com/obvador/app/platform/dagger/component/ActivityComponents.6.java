package com.obvador.app.platform.dagger.component;
import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule;
import com.obvador.app.platform.dagger.module.presentation.AddAddressNavigatorModule;
import com.obvador.app.platform.dagger.module.presentation.BottomNavigationActivityModule;
import com.obvador.app.platform.dagger.module.presentation.CategoryListModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreModule;
import com.obvador.app.platform.dagger.module.presentation.MainActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideBannerListMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideErrorMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideFeatureConfigRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideGetBannersFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideGetStoriesCarouselFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideHomeBannersViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideIntegerItemStreamFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideIntegerStreamFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideMainInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideMainTabsViewBinderFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideObserveStoriesSeenFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideRefreshListenerFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideSplashCallbackFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoriesCarouselViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryCarouselItemListMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryItemViewModelFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryViewHolderFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent2;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;

import javax.inject.Provider;

/**
 * Dagger wiring of the application component and its activity and fragment subcomponents.
 */
public final class ActivityComponents {

  /**
   * Builds the root component. setApplication must be called before build().
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder setApplication(Application application) {
      // Throws NullPointerException at once for a null application, instead of failing later in
      // build().
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if setApplication was never called, so an AppComponentImpl is
      // never built without its Application.
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  /**
   * Creates a fresh AddAddressComponentImpl, with new module instances, on every create call.
   * Nothing is shared between activity instances except the app component.
   */
  private static final class AddAddressComponentBuilder implements AddAddressActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public AddAddressActivityComponent create(AddAddressActivity activity) {
      // A null activity is rejected with NullPointerException before any module is created.
      dagger.internal.Preconditions.checkNotNull(activity);
      return new AddAddressComponentImpl(appComponent, new PresentationModule(), new AddAddressModule(), new AddAddressNavigatorModule(), new UserInfoValidationModule(), activity);
    }

    private AddAddressComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Each call gives the activity its own BottomNavigationComponent. The wishlist, main and
   * category fragment subcomponents all take that component as their parent.
   */
  private static final class BottomNavigationComponentBuilder implements BottomNavigationActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public BottomNavigationActivityComponent create(BottomNavigationActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new BottomNavigationComponent(appComponent, new PresentationModule(), new BottomNavigationActivityModule(), activity);
    }

    private BottomNavigationComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * FiltersSelectionComponentImpl takes no modules, only the app component and the activity.
   */
  private static final class FiltersSelectionComponentBuilder implements FiltersSelectionActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public FiltersSelectionActivityComponent create(FiltersSelectionActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new FiltersSelectionComponentImpl(appComponent, activity);
    }

    private FiltersSelectionComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Fragment subcomponent builder. It keeps both the app component and the FindStoreComponent that
   * owns it, and passes both to each StoreSubcomponent2Impl.
   */
  private static final class StoreViewSubcomponentBuilder implements StoreSubcomponent2.Builder {
    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    @Override
    public StoreSubcomponent2 create(com.obvador.app.platform.view.store.StoreListFragment fragment) {
      // A null fragment is rejected with NullPointerException before the subcomponent is built.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new StoreSubcomponent2Impl(appComponent, activityComponent, new ViewFactoryModule(), fragment);
    }

    private StoreViewSubcomponentBuilder(AppComponentImpl appComponent,
        FindStoreComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * The permissions module is created new for each favourite store activity, together with the
   * presentation and favourite store modules.
   */
  private static final class FavouriteStoreComponentBuilder implements FavouriteStoreActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public FavouriteStoreActivityComponent create(FavouriteStoreActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new FavouriteStoreSubcomponent(appComponent, new PresentationModule(), new FavouriteStoreModule(), new com.obvador.platform.core.dagger.PermissionsModule(), activity);
    }

    private FavouriteStoreComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * One CategoryListComponentImpl with new modules for each activity passed to create.
   */
  private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CategoryListActivityComponent create(CategoryListActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new CategoryListComponentImpl(appComponent, new PresentationModule(), new CategoryListModule(), activity);
    }

    private CategoryListComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Each change-country activity gets its own ChangeCountryComponent backed by the shared app
   * component.
   */
  private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CountrySwitcherChangeCountryActivityComponent create(CountrySwitcherChangeCountryActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new ChangeCountryComponent(appComponent, new PresentationModule(), new CountrySwitcherChangeCountryModule(), activity);
    }

    private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Each select-country activity gets its own component backed by the shared app component.
   */
  private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CountrySwitcherSelectCountryActivityComponent create(CountrySwitcherSelectCountryActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new CountrySwitcherSelectCountryComponent(appComponent, new PresentationModule(), new CountrySwitcherSelectCountryModule(), activity);
    }

    private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Holds only the app component. The activity passed to the constructor is not kept.
   */
  private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
    private final AppComponentImpl appComponent;

    private final FiltersSelectionComponentImpl self = this;

    private FiltersSelectionComponentImpl(AppComponentImpl appComponent,
        FiltersSelectionActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FiltersSelectionActivity activity) {
    }
  }

  /**
   * Child of BottomNavigationComponent. It reads the wishlist repository, mapper, activity and
   * navigator providers straight from that parent.
   */
  private static final class WishlistSubcomponentImpl implements com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final BottomNavigationComponent parentComponent;

    private final WishlistSubcomponentImpl self = this;

    private Provider<com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies> wishlistViewProvider;

    private Provider<com.obvador.platform.view.wishlist.navigator.WishlistNavigator> wishlistNavigatorProvider;

    private WishlistSubcomponentImpl(AppComponentImpl appComponent,
        BottomNavigationComponent parentComponent,
        com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule wishListModule,
        com.obvador.app.platform.view.wishlist.WishlistFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(wishListModule, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule wishListModule,
        final com.obvador.app.platform.view.wishlist.WishlistFragment fragment) {
      // Three of the four inputs come from the parent BottomNavigationComponent. That parent must
      // be fully initialised before this subcomponent is created.
      this.wishlistViewProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistDependencyProviderFactory.create(wishListModule, parentComponent.wishlistRepositoryProvider, parentComponent.wishlistMapperProvider, parentComponent.activityProvider));
      this.wishlistNavigatorProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistNavigatorFactory.create(wishListModule, parentComponent.navigatorProvider));
    }

    @Override
    public void inject(com.obvador.app.platform.view.wishlist.WishlistFragment fragment) {
      injectWishlist(fragment);
    }

    /**
     * Both values come from memoized providers, so injecting the same subcomponent twice hands out
     * the same dependencies and navigator.
     */
    private com.obvador.app.platform.view.wishlist.WishlistFragment injectWishlist(
        com.obvador.app.platform.view.wishlist.WishlistFragment instance) {
      com.obvador.app.platform.view.wishlist.WishlistInjector.injectDependencyProvider(instance, wishlistViewProvider.get());
      com.obvador.app.platform.view.wishlist.WishlistInjector.injectNavigator(instance, wishlistNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Child of BottomNavigationComponent for MainTabsFragment. Its providers live as long as this
   * subcomponent, so a new subcomponent means new view models and adapters.
   */
  private static final class MainSubcomponentImpl implements MainActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final BottomNavigationComponent parentComponent;

    private final MainSubcomponentImpl self = this;

    private Provider<com.obvador.app.platform.presentation.main.view.MainTabsViewBinder> mainPresenterProvider;

    private Provider<com.obvador.app.platform.presentation.main.view.MainTabsFragment> mainViewProvider;

    private Provider<SwipeRefreshLayout.OnRefreshListener> swipeRefreshListenerProvider;

    private Provider<com.obvador.platform.component.banner.domain.interactor.GetBanners> getBannersProvider;

    private Provider<com.obvador.app.platform.domain.interactor.main.MainInteractor> mainInteractorProvider;

    private Provider<com.obvador.app.platform.presentation.main.mapper.BannerListMapper> mainMapperProvider;

    private Provider<com.obvador.app.platform.domain.interactor.splash.SplashCallback> splashInteractorProvider;

    private Provider<com.obvador.app.platform.mapper.Mapper<String, com.obvador.platform.poqresult.Notice>> errorMapperProvider;

    private Provider<com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi> homeBannersViewModelApiProvider;

    private Provider<com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModel> homeBannersViewModelProvider;

    private Provider<io.reactivex.l<Integer>> integerObservableProvider;

    private Provider<com.obvador.app.platform.domain.repository.FeatureConfigRepository> featureConfigProvider;

    private Provider<com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel> getStoriesCarouselProvider;

    private Provider<com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen> observeStoriesSeenProvider;

    private Provider<com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper> storiesCarouselMapperProvider;

    private Provider<com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselViewModelImpl> storiesCarouselViewModelImplProvider;

    private Provider<com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselViewModel> storiesCarouselViewModelProvider;

    private Provider<io.reactivex.q<Integer>> integerItemStreamProvider;

    private Provider<com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory> storyItemViewModelFactoryProvider;

    private Provider<com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory<com.obvador.app.platform.presentation.main.stories.model.StoryItem>> itemViewModelFactoryProvider;

    private Provider<com.obvador.app.platform.presentation.main.stories.factory.StoryViewHolderFactory> storyViewHolderFactoryProvider;

    private Provider<com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory<com.obvador.app.platform.presentation.main.stories.model.StoryItem>> viewHolderFactoryProvider;

    private Provider<com.obvador.app.platform.presentation.base.adapter.ItemAdapter<com.obvador.app.platform.presentation.main.stories.model.StoryItem>> storyItemAdapterProvider;

    private Provider<com.obvador.app.platform.presentation.main.view.MainTabsViewBinderImpl> mainTabsViewBinderImplProvider;

    private MainSubcomponentImpl(AppComponentImpl appComponent, BottomNavigationComponent parentComponent,
        MainModuleHolder mainModule, com.obvador.app.platform.presentation.main.view.MainTabsFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(mainModule, fragment);
    }

    /**
     * Each provider is assigned only after every provider it reads from. Moving a line above one
     * of its inputs hands a null Provider to the factory, and that fails on the first get(), not
     * here. DoubleCheck wrappers give one instance per MainSubcomponentImpl; the bare *_Factory
     * providers build a new object on each get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModuleHolder mainModuleHolderParam,
        final com.obvador.app.platform.presentation.main.view.MainTabsFragment fragment) {
      // Must be assigned before the refresh listener provider on the next line. Each create call
      // captures the provider field's current value, and a still-null field would make the
      // listener fail on its first get().
      this.mainViewProvider = dagger.internal.InstanceFactory.create(fragment);
      this.swipeRefreshListenerProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideRefreshListenerFactory.create(mainModuleHolderParam, mainViewProvider));
      this.getBannersProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideGetBannersFactory.create(mainModuleHolderParam));
      this.mainInteractorProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideMainInteractorFactory.create(mainModuleHolderParam));
      this.mainMapperProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideBannerListMapperFactory.create(mainModuleHolderParam));
      this.splashInteractorProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideSplashCallbackFactory.create(mainModuleHolderParam));
      this.errorMapperProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideErrorMapperFactory.create(mainModuleHolderParam));
      // Unscoped factory, so every get() builds a new HomeBannersViewModelApi. Only the memoized
      // homeBannersViewModelProvider below uses it, so in practice one instance exists per
      // subcomponent.
      this.homeBannersViewModelApiProvider = com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi_Factory.create(getBannersProvider, mainInteractorProvider, mainMapperProvider, splashInteractorProvider, parentComponent.schedulersProvider, parentComponent.analyticsProvider, errorMapperProvider);
      this.homeBannersViewModelProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideHomeBannersViewModelFactory.create(mainModuleHolderParam, homeBannersViewModelApiProvider));
      this.integerObservableProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideIntegerStreamFactory.create(mainModuleHolderParam));
      this.featureConfigProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideFeatureConfigRepositoryFactory.create(mainModuleHolderParam));
      this.getStoriesCarouselProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideGetStoriesCarouselFactory.create(mainModuleHolderParam));
      this.observeStoriesSeenProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideObserveStoriesSeenFactory.create(mainModuleHolderParam));
      this.storiesCarouselMapperProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryCarouselItemListMapperFactory.create(mainModuleHolderParam));
      // Unscoped, like the banners API. Only storiesCarouselViewModelProvider reads it, which
      // limits it to one instance per subcomponent.
      this.storiesCarouselViewModelImplProvider = com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselViewModelImpl_Factory.create(integerObservableProvider, featureConfigProvider, getStoriesCarouselProvider, parentComponent.navigatorProvider, observeStoriesSeenProvider, storiesCarouselMapperProvider);
      this.storiesCarouselViewModelProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoriesCarouselViewModelFactory.create(mainModuleHolderParam, storiesCarouselViewModelImplProvider));
      // This stream feeds StoryItemViewModelFactory on the next line, so that factory must come
      // after it.
      this.integerItemStreamProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideIntegerItemStreamFactory.create(mainModuleHolderParam));
      // Unscoped. A new StoryItemViewModelFactory is built only when the memoized
      // itemViewModelFactoryProvider first resolves.
      this.storyItemViewModelFactoryProvider = com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory_Factory.create(integerItemStreamProvider);
      this.itemViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryItemViewModelFactoryFactory.create(mainModuleHolderParam, storyItemViewModelFactoryProvider));
      this.storyViewHolderFactoryProvider = com.obvador.app.platform.presentation.main.stories.factory.StoryViewHolderFactory_Factory.create(itemViewModelFactoryProvider);
      this.viewHolderFactoryProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryViewHolderFactoryFactory.create(mainModuleHolderParam, storyViewHolderFactoryProvider));
      // The adapter depends on the view holder factory, which depends on the item view model
      // factory. That chain fixes the order of these lines.
      this.storyItemAdapterProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryAdapterFactory.create(mainModuleHolderParam, viewHolderFactoryProvider));
      // Reads the lifecycle owner and resources from the parent BottomNavigationComponent. This
      // fragment subcomponent therefore only works while that parent's providers are initialised.
      this.mainTabsViewBinderImplProvider = com.obvador.app.platform.presentation.main.view.MainTabsViewBinderImpl_Factory.create(parentComponent.lifecycleOwnerProvider, swipeRefreshListenerProvider, homeBannersViewModelProvider, storiesCarouselViewModelProvider, storyItemAdapterProvider, parentComponent.resourcesProvider);
      this.mainPresenterProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideMainTabsViewBinderFactory.create(mainModuleHolderParam, mainTabsViewBinderImplProvider));
    }

    @Override
    public void inject(com.obvador.app.platform.presentation.main.view.MainTabsFragment fragment) {
      injectMain(fragment);
    }

    /**
     * Injection order is adapter, view model, navigator. Each get() on a memoized provider returns
     * the same object on repeated inject calls for this subcomponent.
     */
    private com.obvador.app.platform.presentation.main.view.MainTabsFragment injectMain(
        com.obvador.app.platform.presentation.main.view.MainTabsFragment instance) {
      com.obvador.app.platform.presentation.main.view.FragmentMembersInjector.setAdapter(instance, mainPresenterProvider.get());
      com.obvador.app.platform.presentation.main.view.FragmentMembersInjector.setViewModel(instance, homeBannersViewModelProvider.get());
      // The parent navigator provider's value is cast to Navigator. If that provider yields a
      // different type, injection fails with ClassCastException.
      com.obvador.app.platform.presentation.main.view.FragmentMembersInjector.setNavigator(instance,
          (com.obvador.app.platform.navigation.Navigator) parentComponent.navigatorProvider.get());
      return instance;
    }
  }

  /**
   * Child of BottomNavigationComponent for CategoriesFragment. It uses the parent's schedulers,
   * navigator, activity, lifecycle owner and resources.
   */
  private static final class CategoryFragmentSubcomponentImpl implements com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final BottomNavigationComponent parentComponent;

    private final CategoryFragmentSubcomponentImpl self = this;

    private Provider<com.obvador.app.platform.domain.repository.CategoryRepository> categoryRepositoryProvider;

    private Provider<com.obvador.app.platform.presentation.category.mapper.CategoryMapper> categoryMapperProvider;

    private Provider<com.obvador.app.platform.presentation.category.mapper.CategoryListMapperImpl> categoryListMapperImplProvider;

    private Provider<com.obvador.app.platform.presentation.category.mapper.CategoryListMapper> categoryListMapperProvider;

    private Provider<io.reactivex.l<com.obvador.app.platform.presentation.category.model.PresentationCategory>> categoryStreamProvider;

    private Provider<com.obvador.app.platform.domain.repository.CartRepository> categoryDataSourceProvider;

    private Provider<com.obvador.platform.component.links.domain.util.UriSchemeFixer> linkUtilProvider;

    private Provider<com.obvador.platform.view.content.links.navigator.DeepLinkNavigator> deepLinkNavigatorProvider;

    private Provider<com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink> deepLinkInteractorProvider;

    private Provider<com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModelImpl> categoryViewModelImplProvider;

    private Provider<com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel> categoryViewModelProvider;

    private Provider<io.reactivex.q<com.obvador.app.platform.presentation.category.model.PresentationCategory>> categoryItemStreamProvider;

    private Provider<com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory<com.obvador.app.platform.presentation.category.model.PresentationCategory>> itemViewModelFactoryProvider;

    private Provider<com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory<com.obvador.app.platform.presentation.category.model.PresentationCategory>> viewHolderFactoryProvider;

    private Provider<com.obvador.app.platform.presentation.category.adapter.CategoryViewTypeProvider> viewTypeProviderProvider;

    private Provider<com.obvador.app.platform.view.category.adapter.CategoryAdapter> categoryAdapterProvider;

    private Provider<com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter<com.obvador.app.platform.presentation.category.model.PresentationCategory>> viewHolderAdapterProvider;

    private Provider<com.obvador.app.platform.view.category.CategoriesFragment> categoriesFragmentProvider;

    private Provider<SwipeRefreshLayout.OnRefreshListener> swipeRefreshListenerProvider;

    private Provider<com.obvador.app.platform.view.category.viewbinder.CategoryViewBinderImpl> categoryViewBinderImplProvider;

    private Provider<com.obvador.app.platform.view.category.viewbinder.CategoryViewBinder> categoryViewBinderProvider;

    private CategoryFragmentSubcomponentImpl(AppComponentImpl appComponent,
        BottomNavigationComponent parentComponent,
        com.obvador.app.platform.dagger.module.presentation.category.CategoryModule categoryModule,
        com.obvador.app.platform.view.category.CategoriesFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(categoryModule, fragment);
    }

    /**
     * Same ordering rule as the main subcomponent. Mapper, stream, repository and link helpers
     * come first, then the view model, adapter chain, refresh listener and view binder, which
     * consume them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.obvador.app.platform.dagger.module.presentation.category.CategoryModule categoryModule,
        final com.obvador.app.platform.view.category.CategoriesFragment fragment) {
      this.categoryRepositoryProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryRepositoryFactory.create(categoryModule));
      // CategoryMapperImpl_Factory is unscoped. The module's memoized wrapper decides how many
      // mappers exist: one per subcomponent.
      this.categoryMapperProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryMapperFactory.create(categoryModule,
          com.obvador.app.platform.presentation.category.mapper.CategoryMapperImpl_Factory.create()));
      this.categoryListMapperImplProvider = com.obvador.app.platform.presentation.category.mapper.CategoryListMapperImpl_Factory.create(categoryMapperProvider);
      this.categoryListMapperProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryListMapperFactory.create(categoryModule, categoryListMapperImplProvider));
      this.categoryStreamProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryStreamFactory.create(categoryModule));
      this.categoryDataSourceProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCartRepositoryFactory.create(categoryModule));
      this.linkUtilProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideUriSchemeFixerFactory.create(categoryModule));
      this.deepLinkNavigatorProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideDeepLinkNavigatorFactory.create(categoryModule, parentComponent.activityProvider));
      this.deepLinkInteractorProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideDeepLinkFromUriLinkFactory.create(categoryModule));
      // Unscoped view model implementation. The memoized categoryViewModelProvider on the next
      // line limits it to one instance per subcomponent.
      this.categoryViewModelImplProvider = com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModelImpl_Factory.create(categoryRepositoryProvider, parentComponent.schedulersProvider, categoryListMapperProvider, parentComponent.navigatorProvider, categoryStreamProvider,
          categoryDataSourceProvider, linkUtilProvider, deepLinkNavigatorProvider, deepLinkInteractorProvider);
      this.categoryViewModelProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryViewModelFactory.create(categoryModule, categoryViewModelImplProvider));
      this.categoryItemStreamProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryItemStreamFactory.create(categoryModule));
      this.itemViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideItemViewModelFactoryFactory.create(categoryModule, categoryItemStreamProvider, parentComponent.activityProvider));
      this.viewHolderFactoryProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideViewHolderFactoryFactory.create(categoryModule, itemViewModelFactoryProvider));
      this.viewTypeProviderProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideViewTypeProviderFactory.create(categoryModule,
          com.obvador.app.platform.presentation.category.adapter.CategoryViewTypeProviderImpl_Factory.create()));
      // Unscoped adapter built from the memoized view holder factory and view type provider plus a
      // fresh item diff. The module wrapper below memoizes it.
      this.categoryAdapterProvider = com.obvador.app.platform.view.category.adapter.CategoryAdapter_Factory.create(viewHolderFactoryProvider, viewTypeProviderProvider,
          com.obvador.app.platform.view.category.adapter.CategoryItemDiff_Factory.create());
      this.viewHolderAdapterProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideAdapterFactory.create(categoryModule, categoryAdapterProvider));
      // The fragment is wrapped as a constant provider. It must exist before the refresh listener,
      // which is built from it.
      this.categoriesFragmentProvider = dagger.internal.InstanceFactory.create(fragment);
      this.swipeRefreshListenerProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideRefreshListenerFactory.create(categoryModule, categoriesFragmentProvider));
      // Unscoped binder, memoized by categoryViewBinderProvider, which is the only provider
      // injectCategories reads.
      this.categoryViewBinderImplProvider = com.obvador.app.platform.view.category.viewbinder.CategoryViewBinderImpl_Factory.create(parentComponent.lifecycleOwnerProvider, categoryViewModelProvider, parentComponent.resourcesProvider, viewHolderAdapterProvider, swipeRefreshListenerProvider);
      this.categoryViewBinderProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideViewBinderFactory.create(categoryModule, categoryViewBinderImplProvider));
    }

    @Override
    public void inject(com.obvador.app.platform.view.category.CategoriesFragment fragment) {
      injectCategories(fragment);
    }

    /**
     * Only the view binder is injected. The rest of the graph is reached through it.
     */
    private com.obvador.app.platform.view.category.CategoriesFragment injectCategories(
        com.obvador.app.platform.view.category.CategoriesFragment instance) {
      com.obvador.app.platform.view.category.CategoryListViewBinderInjector.injectViewBinder(instance, categoryViewBinderProvider.get());
      return instance;
    }
  }
}
