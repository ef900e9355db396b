package com.obvador.app.platform.dagger.component;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.dagger.module.favouriteview.FavouriteViewFactoryProvider;
import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.AddToBagFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.FiltersModule;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.RepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.RepositoryModuleFactory;
import com.obvador.app.platform.dagger.module.presentation.SizeSelectorFactory;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailsActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent2;
import com.obvador.app.platform.dagger.module.presentation.StoriesActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoriesModule;
import com.obvador.app.platform.dagger.module.presentation.SystemPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
import com.obvador.app.platform.dagger.module.presentation.wishlist.ProvideWishlistDependencyProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishListActivityModule;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistDependencyProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistNavigatorFactory;
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
import com.obvador.app.platform.domain.interactor.product.ProductsByCategoryInteractor;
import com.obvador.app.platform.domain.mapper.ProductMapper;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListInjector;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.category.CategoriesFragment;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.product.size.SizeSelectorView;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.stories.ProductsBottomSheetFragment;
import com.obvador.app.platform.view.stories.ProductsBottomSheetInjector;
import com.obvador.app.platform.view.stories.StoriesActivity;
import com.obvador.app.platform.view.stories.StoriesActivityInjector;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreDetailsInjector;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreListFragment2;
import com.obvador.app.platform.view.wishlist.WishlistFragment;
import com.obvador.app.platform.view.wishlist.WishlistInjector;
import com.obvador.platform.addtobag.factory.AddToBagFactory;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.dagger.ActivityFactory;
import com.obvador.platform.core.dagger.PermissionsHelperFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
import com.obvador.platform.favouriteview.factory.ViewModelFactory;
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies;
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider;
import com.obvador.platform.view.wishlist.navigator.WishlistNavigator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityComponents {

    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;
        private final AppComponent2 appComponent;

        private FiltersSelectionComponentImpl(AppComponent2 appComponent, FiltersSelectionActivity activity) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(FiltersSelectionActivity activity) {

        }
    }

    /**
     * Each create call supplies new module instances, so no module state is shared between two
     * country-selection components.
     */
    private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
        private final AppComponent2 appComponent;

        private CountrySwitcherSelectCountryBuilder(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CountrySwitcherSelectCountryActivityComponent create(CountrySwitcherSelectCountryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CountrySwitcherSelectCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherSelectCountryModule(), activity);
        }
    }

    private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
        private final AppComponent2 appComponent;

        private CountrySwitcherChangeCountryBuilder(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CountrySwitcherChangeCountryActivityComponent create(CountrySwitcherChangeCountryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherChangeCountryModule(), activity);
        }
    }

    private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
        private final AppComponent2 appComponent;

        private CategoryListComponentBuilder(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CategoryListActivityComponent create(CategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CategoryListComponentImpl(appComponent, new PresentationModule2(), new CategoryListActivitySubcomponent(), activity);
        }
    }

    private static final class FavouriteStoreComponentBuilder implements FavouriteStoreActivityComponent.Builder {
        private final AppComponent2 appComponent;

        private FavouriteStoreComponentBuilder(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FavouriteStoreActivityComponent create(FavouriteStoreActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FavouriteStoreSubcomponent(appComponent, new PresentationModule2(), new FavouriteStoreActivitySubcomponent(), new PermissionsModule(), activity);
        }
    }

    /**
     * Keeps both the application component and the FindStoreComponent so the fragment injector can
     * reach providers from either level.
     */
    private static final class StoreFragmentBuilder implements StoreSubcomponent.StoreSubcomponentBuilder {
        private final AppComponent2 applicationComponent;
        private final FindStoreComponent parentSubcomponent;

        private StoreFragmentBuilder(AppComponent2 applicationComponent, FindStoreComponent parentSubcomponent) {
            this.applicationComponent = applicationComponent;
            this.parentSubcomponent = parentSubcomponent;
        }

        @Override
        public StoreSubcomponent create(StoreListFragment2 storeListFragment2) {
            Preconditions.checkNotNull(storeListFragment2);
            return new StoreActivityInjector(applicationComponent, parentSubcomponent, storeListFragment2);
        }
    }

    private static final class StoreViewSubcomponentBuilder implements StoreSubcomponent2.Builder {
        private final AppComponent2 appComponent;
        private final FindStoreComponent activityComponent;

        private StoreViewSubcomponentBuilder(AppComponent2 appComponent, FindStoreComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public StoreSubcomponent2 create(StoreListFragment storeListFragment) {
            Preconditions.checkNotNull(storeListFragment);
            return new StoreDetailComponent(appComponent, activityComponent, new ViewFactoryModule(), storeListFragment);
        }
    }

    /**
     * Holds the bottom-navigation component as the parent of each created category fragment
     * component.
     */
    private static final class CategorySubcomponentBuilder implements CategoryFragmentSubcomponent.Builder {
        private final AppComponent2 appComponent;
        private final BottomNavigationComponent categoryComponent;

        private CategorySubcomponentBuilder(AppComponent2 appComponent, BottomNavigationComponent categoryComponent) {
            this.appComponent = appComponent;
            this.categoryComponent = categoryComponent;
        }

        @Override
        public CategoryFragmentSubcomponent create(CategoriesFragment categoriesFragment) {
            Preconditions.checkNotNull(categoriesFragment);
            return new CategoryModuleComponent(appComponent, categoryComponent, new CategoryModule(), categoriesFragment);
        }
    }

    private static final class FiltersComponentBuilder implements FiltersActivityComponent.Builder {
        private final AppComponent2 applicationComponent;

        private FiltersComponentBuilder(AppComponent2 applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FiltersActivityComponent create(FiltersActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FiltersInjector(applicationComponent, new PresentationModule2(), new FiltersModule(), activity);
        }
    }

    /**
     * Captures the activity component so the fragment component can reuse its scoped providers.
     */
    private static final class WishListPresenterBuilder implements WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder {
        private final AppComponent2 applicationComponent;
        private final WishListActivityComponent parentSubcomponent;

        private WishListPresenterBuilder(AppComponent2 applicationComponent, WishListActivityComponent parentSubcomponent) {
            this.applicationComponent = applicationComponent;
            this.parentSubcomponent = parentSubcomponent;
        }

        @Override
        public WishlistFragmentSubcomponent create(WishlistFragment wishlistFragment) {
            Preconditions.checkNotNull(wishlistFragment);
            return new WishListViewComponent(applicationComponent, parentSubcomponent, new WishListModule(), wishlistFragment);
        }
    }

    /**
     * Component for one WishlistFragment. It owns only the wishlist dependencies and the
     * navigator; all activity-bound objects come from the parent component.
     */
    private static final class WishListViewComponent implements WishlistFragmentSubcomponent {
        private Provider<WishlistDependencies> wishListDependencyProvider;
        private Provider<WishlistNavigator> navigatorProvider;
        private final WishListViewComponent self = this;
        private final AppComponent2 applicationComponent;
        private final WishListActivityComponent wishListActivityComponent;

        private WishListViewComponent(AppComponent2 applicationComponent, WishListActivityComponent wishListActivityComponent, WishListModule wishListModule, WishlistFragment wishlistFragment) {
            this.applicationComponent = applicationComponent;
            this.wishListActivityComponent = wishListActivityComponent;
            initialize(wishListModule, wishlistFragment);
        }

        private void initialize(WishListModule wishListModule, WishlistFragment wishlistFragment) {
            // These read provider fields straight from the parent activity component, so the
            // parent must have finished initialize before this constructor runs. DoubleCheck keeps
            // one dependency object and one navigator for the lifetime of this fragment component.
            wishListDependencyProvider = DoubleCheck.provider(WishlistDependencyProviderFactory.create(wishListModule,
                    wishListActivityComponent.productSizeProvider, wishListActivityComponent.addToBagFactoryProvider,
                    wishListActivityComponent.appCompatActivityProvider));
            // The fragment's navigator wraps the activity's navigator provider, so both resolve
            // against the same scoped activity.
            navigatorProvider = DoubleCheck.provider(WishlistNavigatorFactory.create(wishListModule, wishListActivityComponent.navigatorProvider));
        }

        private WishlistFragment injectWishListView(WishlistFragment wishlistFragment) {
            WishlistInjector.injectDependencyProvider(wishlistFragment, wishListDependencyProvider.get());
            WishlistInjector.injectNavigator(wishlistFragment, navigatorProvider.get());
            return wishlistFragment;
        }

        @Override
        public void inject(WishlistFragment wishlistFragment) {
            injectWishListView(wishlistFragment);
        }
    }

    /**
     * Activity-level component for WishListActivity. It owns the activity-scoped providers that
     * its fragment components reuse.
     */
    private static final class WishListActivityComponent implements WishListComponent {
        private Provider<WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder> wishListSubcomponentBuilderProvider;
        private Provider<WishlistProvider> wishListViewDependencyProvider;
        private Provider<WishListActivity> activityProvider;
        private Provider<androidx.appcompat.app.c> appCompatActivityProvider;
        private Provider<SizeSelectorView> productSizeProvider;
        private Provider<AddToBagFactory> addToBagFactoryProvider;
        private Provider<Navigator> navigatorProvider;
        private final WishListActivityComponent self = this;
        private final AppComponent2 applicationComponent;

        private WishListActivityComponent(AppComponent2 applicationComponent, PresentationModule2 presentationModule, WishListActivityModule wishListActivityModule, WishListActivity activity) {
            this.applicationComponent = applicationComponent;
            initialize(presentationModule, wishListActivityModule, activity);
        }

        private void initialize(PresentationModule2 presentationModule, WishListActivityModule wishListActivityModule, WishListActivity activity) {
            // The anonymous provider returns a new builder on every get(), so every
            // WishlistFragment gets its own fragment subcomponent. Passing self lets that
            // subcomponent read this component's scoped providers, which it only does when the
            // builder's create runs, after initialize has finished.
            wishListSubcomponentBuilderProvider =
                    new Provider<WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder>() {
                        @Override
                        public WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder get() {
                            return new WishListPresenterBuilder(applicationComponent, self);
                        }
                    };

            wishListViewDependencyProvider = DoubleCheck.provider(
                    ProvideWishlistDependencyProviderFactory.create(wishListActivityModule));

            // Wraps the already-built activity so it can feed factories. The builder's
            // checkNotNull has already rejected null before this point.
            activityProvider = InstanceFactory.create(activity);

            // Every activity-bound provider below takes this one. It must be assigned first,
            // because the factories capture the provider reference when they are created, not when
            // they are used. DoubleCheck makes the size selector, add-to-bag factory and navigator
            // all share a single instance.
            appCompatActivityProvider = DoubleCheck.provider(
                    ActivityFactory.create(wishListActivityModule, activityProvider));

            // Scoped to this component: the fragment subcomponent pulls the same SizeSelectorView
            // through productSizeProvider.
            productSizeProvider = DoubleCheck.provider(SizeSelectorFactory.create(presentationModule, appCompatActivityProvider));

            // Shared with the wishlist fragment through addToBagFactoryProvider, so both see one
            // AddToBagFactory per activity component.
            addToBagFactoryProvider = DoubleCheck.provider(AddToBagFactoryFactory.create(presentationModule, appCompatActivityProvider));

            // Also the provider the fragment's WishlistNavigatorFactory wraps, so the activity and
            // its fragment navigate with one instance.
            navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
        }

        @Override
        public void inject(WishListActivity activity) {
            injectWishListActivity(activity);
        }

        /**
         * The dispatcher is injected before the dependency provider. Fragments attached later are
         * resolved through the map that the dispatcher was built from.
         */
        private WishListActivity injectWishListActivity(WishListActivity activity) {
            WishListInjector.injectDispatcher(activity, getDispatchingAndroidInjectorOfObject());
            WishListInjector.injectDependencyProvider(activity, wishListViewDependencyProvider.get());
            return activity;
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // A new map and a new dispatcher are built on every call, so each injected activity
            // gets its own dispatcher. The second, empty map means no injector factories are
            // registered under string keys.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        // Injector factories of the app-wide activities plus the wishlist fragment of this component
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 35 is the 34 app-wide activity entries plus the one entry for
            // this component's own fragment; it only presizes the builder. A class key added twice
            // makes build() throw IllegalArgumentException, so each class may appear only once.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
                    .put(FiltersSelectionActivity.class, applicationComponent.filtersSelectionInjector)
                    .put(ForceUpdateActivity.class, applicationComponent.forceUpdateInjector)
                    .put(EditAccountActivity.class, applicationComponent.editAccountInjector)
                    .put(RegisterAccountActivity.class, applicationComponent.registerAccountInjector)
                    .put(AddAddressActivity.class, applicationComponent.addAddressInjector)
                    .put(PoqAddressBookActivity.class, applicationComponent.addressBookInjector)
                    .put(EditAddressActivity.class, applicationComponent.editAddressInjector)
                    .put(USAddAddressActivity.class, applicationComponent.usAddAddressInjector)
                    .put(USEditAddressActivity.class, applicationComponent.usEditAddressInjector)
                    .put(LoginActivity.class, applicationComponent.loginInjector)
                    .put(LookbookActivity.class, applicationComponent.lookbookInjector)
                    .put(BottomNavigationActivity.class, applicationComponent.bottomNavigationInjector)
                    .put(OrderHistoryActivity.class, applicationComponent.orderHistoryInjector)
                    .put(OrderDetailsActivity.class, applicationComponent.orderDetailsInjector)
                    .put(FiltersActivity.class, applicationComponent.filtersInjector)
                    .put(StaticFilterActivity.class, applicationComponent.staticFilterInjector)
                    .put(ProductListActivity.class, applicationComponent.productListInjector)
                    .put(SearchActivity.class, applicationComponent.searchInjector)
                    .put(SplashActivity.class, applicationComponent.splashInjector)
                    .put(StoreDetailsActivity.class, applicationComponent.storeDetailsInjector)
                    .put(StoriesActivity.class, applicationComponent.storiesInjector)
                    .put(WishListActivity.class, applicationComponent.wishListInjector)
                    .put(PoqWebViewAuthActivity.class, applicationComponent.webViewAuthInjector)
                    .put(PoqWebViewActivity.class, applicationComponent.webViewInjector)
                    .put(FindStoreActivity.class, applicationComponent.findStoreInjector)
                    .put(ModularPageListActivity.class, applicationComponent.modularPageListInjector)
                    .put(PageDetailActivity.class, applicationComponent.pageDetailInjector)
                    .put(FavouriteStoreActivity.class, applicationComponent.favouriteStoreInjector)
                    .put(CategoryListActivity.class, applicationComponent.categoryListInjector)
                    .put(SearchByZipCodeActivity.class, applicationComponent.searchByZipCodeInjector)
                    .put(MyAccountActivity.class, applicationComponent.myAccountInjector)
                    .put(CountrySwitcherChangeCountryActivity.class, applicationComponent.changeCountryInjector)
                    .put(CountrySwitcherSelectCountryActivity.class, applicationComponent.selectCountryInjector)
                    .put(LoginGateActivity.class, applicationComponent.loginGateInjector)
                    .put(WishlistFragment.class, wishListSubcomponentBuilderProvider)
                    .build();
        }
    }

    private static final class StoriesMembersInjector implements StoriesActivitySubcomponent {
        private final StoriesMembersInjector self = this;
        private final AppComponent2 applicationComponent;
        private final StoriesActivityComponent storiesActivityComponent;

        private StoriesMembersInjector(AppComponent2 applicationComponent, StoriesActivityComponent storiesActivityComponent, ProductsBottomSheetFragment productsBottomSheetFragment) {
            this.applicationComponent = applicationComponent;
            this.storiesActivityComponent = storiesActivityComponent;
        }

        /**
         * Both values come from the parent stories component's scoped providers, so every bottom
         * sheet shares the activity's favourite view factory and navigator.
         */
        private ProductsBottomSheetFragment injectStoriesView(ProductsBottomSheetFragment productsBottomSheetFragment) {
            ProductsBottomSheetInjector.injectFavouriteFactory(productsBottomSheetFragment, storiesActivityComponent.favouriteViewFactoryProvider.get());
            ProductsBottomSheetInjector.injectNavigator(productsBottomSheetFragment, storiesActivityComponent.navigatorProvider.get());
            return productsBottomSheetFragment;
        }

        @Override
        public void inject(ProductsBottomSheetFragment productsBottomSheetFragment) {
            injectStoriesView(productsBottomSheetFragment);
        }
    }

    /**
     * Activity-level component for StoriesActivity. It also serves as the parent for bottom-sheet
     * fragment injection.
     */
    private static final class StoriesActivityComponent implements StoriesComponent {
        private Provider<StoriesActivitySubcomponent.Builder> storiesBuilderProvider;
        private Provider<ViewModelFactory> favouriteViewFactoryProvider;
        private Provider<StoriesActivity> storiesActivityProvider;
        private Provider<androidx.appcompat.app.c> appCompatActivityProvider;
        private Provider<Navigator> navigatorProvider;
        private final StoriesActivityComponent self = this;
        private final AppComponent2 applicationComponent;
        private final StoriesModule moduleStories;

        private StoriesActivityComponent(AppComponent2 applicationComponent, PresentationModule2 presentationModule, StoriesModule moduleStories, StoriesActivity activity) {
            this.applicationComponent = applicationComponent;
            this.moduleStories = moduleStories;
            initialize(presentationModule, moduleStories, activity);
        }

        private void initialize(PresentationModule2 presentationModule, StoriesModule moduleStories, StoriesActivity activity) {
            // As with the wishlist builder, this is not memoised: each ProductsBottomSheetFragment
            // gets a fresh StoriesMembersInjector that reads this component's provider fields.
            storiesBuilderProvider =
                    new Provider<StoriesActivitySubcomponent.Builder>() {
                        @Override
                        public StoriesActivitySubcomponent.Builder get() {
                            return new StoriesPresenterBuilder(applicationComponent, self);
                        }
                    };

            // One favourite view factory per stories component, shared by every bottom sheet
            // injected from it.
            favouriteViewFactoryProvider = DoubleCheck.provider(FavouriteViewFactoryProvider.create());

            storiesActivityProvider = InstanceFactory.create(activity);

            // Must be assigned before navigatorProvider is created, because NavigationFactory
            // captures this provider reference.
            appCompatActivityProvider = DoubleCheck.provider(
                    ActivityFactory.create(moduleStories, storiesActivityProvider));

            navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
        }

        @Override
        public void inject(StoriesActivity activity) {
            injectStoriesActivity(activity);
        }

        /**
         * The interactor is created during injection, so each injected StoriesActivity receives
         * its own instance.
         */
        private StoriesActivity injectStoriesActivity(StoriesActivity activity) {
            StoriesActivityInjector.injectProductInteractor(activity, provideProductInteractor());
            StoriesActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
            return activity;
        }

        /**
         * Not scoped: each call builds a new interactor with both repositories taken from
         * moduleStories and a new ProductMapper. The module is kept in a field for this reason.
         */
        private ProductsByCategoryInteractor provideProductInteractor() {
            return new ProductsByCategoryInteractor(RepositoryFactory.provideRepository(moduleStories),
                    RepositoryModuleFactory.provideRepository(moduleStories), new ProductMapper());
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Built fresh on each call, like the wishlist dispatcher; the empty map means no
            // factories are looked up by string key.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        // Injector factories of the app-wide activities plus the products bottom sheet of this component
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Same layout as the wishlist map: 34 app-wide entries plus the products bottom sheet,
            // 35 in total. A duplicated class key makes build() throw rather than overwrite.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
                    .put(FiltersSelectionActivity.class, applicationComponent.filtersSelectionInjector)
                    .put(ForceUpdateActivity.class, applicationComponent.forceUpdateInjector)
                    .put(EditAccountActivity.class, applicationComponent.editAccountInjector)
                    .put(RegisterAccountActivity.class, applicationComponent.registerAccountInjector)
                    .put(AddAddressActivity.class, applicationComponent.addAddressInjector)
                    .put(PoqAddressBookActivity.class, applicationComponent.addressBookInjector)
                    .put(EditAddressActivity.class, applicationComponent.editAddressInjector)
                    .put(USAddAddressActivity.class, applicationComponent.usAddAddressInjector)
                    .put(USEditAddressActivity.class, applicationComponent.usEditAddressInjector)
                    .put(LoginActivity.class, applicationComponent.loginInjector)
                    .put(LookbookActivity.class, applicationComponent.lookbookInjector)
                    .put(BottomNavigationActivity.class, applicationComponent.bottomNavigationInjector)
                    .put(OrderHistoryActivity.class, applicationComponent.orderHistoryInjector)
                    .put(OrderDetailsActivity.class, applicationComponent.orderDetailsInjector)
                    .put(FiltersActivity.class, applicationComponent.filtersInjector)
                    .put(StaticFilterActivity.class, applicationComponent.staticFilterInjector)
                    .put(ProductListActivity.class, applicationComponent.productListInjector)
                    .put(SearchActivity.class, applicationComponent.searchInjector)
                    .put(SplashActivity.class, applicationComponent.splashInjector)
                    .put(StoreDetailsActivity.class, applicationComponent.storeDetailsInjector)
                    .put(StoriesActivity.class, applicationComponent.storiesInjector)
                    .put(WishListActivity.class, applicationComponent.wishListInjector)
                    .put(PoqWebViewAuthActivity.class, applicationComponent.webViewAuthInjector)
                    .put(PoqWebViewActivity.class, applicationComponent.webViewInjector)
                    .put(FindStoreActivity.class, applicationComponent.findStoreInjector)
                    .put(ModularPageListActivity.class, applicationComponent.modularPageListInjector)
                    .put(PageDetailActivity.class, applicationComponent.pageDetailInjector)
                    .put(FavouriteStoreActivity.class, applicationComponent.favouriteStoreInjector)
                    .put(CategoryListActivity.class, applicationComponent.categoryListInjector)
                    .put(SearchByZipCodeActivity.class, applicationComponent.searchByZipCodeInjector)
                    .put(MyAccountActivity.class, applicationComponent.myAccountInjector)
                    .put(CountrySwitcherChangeCountryActivity.class, applicationComponent.changeCountryInjector)
                    .put(CountrySwitcherSelectCountryActivity.class, applicationComponent.selectCountryInjector)
                    .put(LoginGateActivity.class, applicationComponent.loginGateInjector)
                    .put(ProductsBottomSheetFragment.class, storiesBuilderProvider)
                    .build();
        }
    }

    /**
     * Component for StoreDetailsActivity. Its view helpers are created once per component from the
     * same activity instance.
     */
    private static final class StoreDetailsActivityComponent implements StoreDetailsComponent {
        private Provider<StoreDetailsActivity> storeDetailsActivityProvider;
        private Provider<androidx.appcompat.app.c> appCompatActivityProvider;
        private Provider<CartBadgeView> cartBadgeProvider;
        private Provider<MenuItemHandler> viewBaseProvider;
        private Provider<SystemHelper> utilProvider;
        private Provider<AlertDialogView> systemProvider;
        private final StoreDetailsActivityComponent self = this;
        private final AppComponent2 applicationComponent;
        private final PermissionsModule coreModule;


        private StoreDetailsActivityComponent(AppComponent2 applicationComponent, PresentationModule2 presentationModule, StoreDetailsActivitySubcomponent storeDetailsSubcomponent, PermissionsModule coreModule, StoreDetailsActivity activity) {
            this.applicationComponent = applicationComponent;
            this.coreModule = coreModule;
            initialize(presentationModule, storeDetailsSubcomponent, coreModule, activity);
        }

        private void initialize(PresentationModule2 presentationModule, StoreDetailsActivitySubcomponent storeDetailsSubcomponent, PermissionsModule coreModule, StoreDetailsActivity activity) {
            storeDetailsActivityProvider = InstanceFactory.create(activity);

            // Everything below depends on this scoped activity provider, so it has to be assigned
            // first. All four view helpers then share one instance of it.
            appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(storeDetailsSubcomponent, storeDetailsActivityProvider));

            cartBadgeProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivityProvider));

            viewBaseProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));

            utilProvider = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivityProvider));

            systemProvider = DoubleCheck.provider(SystemPresenterFactory.create(presentationModule, appCompatActivityProvider));
        }

        @Override
        public void inject(StoreDetailsActivity activity) {
            injectStoreDetailsActivity(activity);
        }

        /**
         * The base-activity members are injected before the store-details ones. Each get() on a
         * DoubleCheck provider returns the same instance on later injections into this component.
         */
        private StoreDetailsActivity injectStoreDetailsActivity(StoreDetailsActivity activity) {
            BaseActivityInjector.injectCartBadgeView(activity, cartBadgeProvider.get());
            BaseActivityInjector.injectMenuHandler(activity, viewBaseProvider.get());
            BaseActivityInjector.injectTracker(activity, utilProvider.get());
            // The permission helper is created here, during injection, and not held in a provider
            // field.
            StoreDetailsInjector.injectStoreDetailsPermissions(activity, providePermissionsInteractor());
            StoreDetailsInjector.injectStoreDetailsSystem(activity, systemProvider.get());
            return activity;
        }

        /**
         * Not scoped: a new permissions helper is built on every call. It is built around the
         * scoped activity, so repeated injections still target the same activity.
         */
        private RequestLocationPermission providePermissionsInteractor() {
            return PermissionsHelperFactory.providePermissionsHelper(coreModule, appCompatActivityProvider.get());
        }
    }
}
