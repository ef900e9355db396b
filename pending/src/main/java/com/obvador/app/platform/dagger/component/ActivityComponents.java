package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.ContentBlockModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.FiltersModule;
import com.obvador.app.platform.dagger.module.presentation.LoginInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.MyAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailsActivityModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockTypeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideSessionSettingsFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideSessionStoreFactory;
import com.obvador.app.platform.dagger.module.presentation.SearchByZipCodeModule;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent2;
import com.obvador.app.platform.dagger.module.presentation.SystemPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.UserAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountModule;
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
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountViewInjector;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.store.StoreFactory;
import com.obvador.app.platform.presentation.store.StoreHolder;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer;
import com.obvador.app.platform.domain.interactor.login.UserNameProvider;
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder;
import com.obvador.app.platform.view.contentBlocks.concreteFactory.LogoutButtonContentBlockFactoryImpl;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockViewFactory;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.MyAccountActivityInjector;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.category.CategoriesFragment;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListNavigatorInjector;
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
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FavouriteStoreInjector;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeInjector;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.stories.StoriesActivity;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.dagger.ActivityFactory;
import com.obvador.platform.core.dagger.PermissionsHelperFactory;
import com.obvador.platform.core.dagger.PermissionsModule;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holder of the activity and fragment subcomponent implementations.
 */
public final class ActivityComponents {

    /**
     * {@link FiltersSelectionActivityComponent} component injector.
     */
    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;
        private final AppComponent2 appComponent;

        /**
         * The activity argument is accepted but not stored, and inject does nothing, so this
         * component only carries the app component reference.
         */
        private FiltersSelectionComponentImpl(final AppComponent2 appComponent,
                                              final FiltersSelectionActivity filtersSelectionActivity) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(final FiltersSelectionActivity filtersSelectionActivity) {}
    }

    /**
     * {@link CountrySwitcherSelectCountryActivityComponent} injector builder.
     */
    private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
        private final AppComponent2 appComponent;

        private CountrySwitcherSelectCountryBuilder(final AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CountrySwitcherSelectCountryActivityComponent create(final CountrySwitcherSelectCountryActivity countrySwitcherSelectCountryActivity) {
            // Rejects a null activity up front, before any module or component is created, so a
            // null fails here and not later during injection.
            dagger.internal.e.b(countrySwitcherSelectCountryActivity);
            return new CountrySwitcherSelectCountryComponent(
                    appComponent,
                    new PresentationModule2(),
                    new CountrySwitcherSelectCountryModule(),
                    countrySwitcherSelectCountryActivity);
        }
    }

    /**
     * {@link CountrySwitcherChangeCountryActivityComponent} injector builder.
     */
    private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {

        private final AppComponent2 appComponent;

        private CountrySwitcherChangeCountryBuilder(final AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CountrySwitcherChangeCountryActivityComponent create(final CountrySwitcherChangeCountryActivity changeCountryActivity) {
            dagger.internal.e.b(changeCountryActivity);
            return new ChangeCountryComponent(
                    appComponent,
                    new PresentationModule2(),
                    new CountrySwitcherChangeCountryModule(),
                    changeCountryActivity);
        }
    }

    /**
     * {@link MyAccountModule.Builder} injector builder.
     */
    private static final class MyAccountSubcomponentBuilder implements MyAccountModule.Builder {
        private final AppComponent2 appComponent;
        private final MyAccountSubcomponent myAccountSubcomponent;

        private MyAccountSubcomponentBuilder(final AppComponent2 appComponent, final MyAccountSubcomponent myAccountSubcomponent) {
            this.appComponent = appComponent;
            this.myAccountSubcomponent = myAccountSubcomponent;
        }

        @Override
        public MyAccountModule create(final MyAccountContentFragment myAccountContentFragment) {
            // The fragment is checked for null before a MyAccountPresenterSubcomponent is built
            // around it and the parent activity subcomponent.
            dagger.internal.e.b(myAccountContentFragment);
            return new MyAccountPresenterSubcomponent(
                    appComponent,
                    myAccountSubcomponent,
                    new ContentBlockModule(),
                    myAccountContentFragment);
        }
    }

    /**
     * {@link CategoryListActivityComponent} injector builder.
     */
    private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {

        private final AppComponent2 appComponent;

        private CategoryListComponentBuilder(final AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CategoryListActivityComponent create(final CategoryListActivity activity) {
            dagger.internal.e.b(activity);
            return new CategoryListComponentImpl(
                    appComponent,
                    new PresentationModule2(),
                    new CategoryListActivitySubcomponent(),
                    activity);
        }
    }

    /**
     * {@link FavouriteStoreActivityComponent} injector builder.
     */
    private static final class FavouriteStoreComponentBuilder implements FavouriteStoreActivityComponent.Builder {

        private final AppComponent2 appComponent;

        private FavouriteStoreComponentBuilder(final AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FavouriteStoreActivityComponent create(final FavouriteStoreActivity activity) {
            dagger.internal.e.b(activity);
            // A new PermissionsModule is created for each activity, alongside the presentation and
            // activity modules.
            return new FavouriteStoreSubcomponent(
                    appComponent,
                    new PresentationModule2(),
                    new FavouriteStoreActivitySubcomponent(),
                    new PermissionsModule(),
                    activity);
        }
    }

    /**
     * {@link StoreSubcomponent2.Builder} injector builder.
     */
    private static final class StoreViewSubcomponentBuilder implements StoreSubcomponent2.Builder {
        private final AppComponent2 appComponent;
        private final SplashActivityComponent activityComponent;

        private StoreViewSubcomponentBuilder(final AppComponent2 appComponent, final SplashActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public StoreSubcomponent2 create(final StoreListFragment storeListFragment) {
            // The fragment's component is built on the splash activity component passed to this
            // builder, along with a new ViewFactoryModule.
            dagger.internal.e.b(storeListFragment);
            return new StoreListFragmentComponent(
                    appComponent,
                    activityComponent,
                    new ViewFactoryModule(),
                    storeListFragment);
        }
    }

    /**
     * {@link FiltersActivityComponent} injector builder.
     */
    private static final class FiltersComponentBuilder implements FiltersActivityComponent.Builder {

        private final AppComponent2 applicationComponent;

        private FiltersComponentBuilder(final AppComponent2 applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FiltersActivityComponent create(final FiltersActivity filtersActivity) {
            dagger.internal.e.b(filtersActivity);
            return new FiltersInjector(applicationComponent,
                    new PresentationModule2(),
                    new FiltersModule(),
                    filtersActivity);
        }
    }

    /**
     * {@link OrderDetailsActivityComponent} injector builder.
     */
    private static final class OrderDetailsComponentBuilder implements OrderDetailsActivityComponent.Builder {

        private final AppComponent2 appComponent;

        private OrderDetailsComponentBuilder(final AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OrderDetailsActivityComponent create(final OrderDetailsActivity orderDetailsActivity) {
            dagger.internal.e.b(orderDetailsActivity);
            return new OrderDetailsComponentImpl(
                    appComponent,
                    new PresentationModule2(),
                    new OrderDetailsActivityModule(),
                    orderDetailsActivity);
        }
    }

    /**
     * {@link CategoryFragmentSubcomponent} injector builder.
     */
    private static final class CategorySubcomponentBuilder implements CategoryFragmentSubcomponent.Builder {
        private final AppComponent2 appComponent;
        private final BottomNavigationComponent bottomNavigationActivityComponent;

        private CategorySubcomponentBuilder(final AppComponent2 appComponent,
                                            final BottomNavigationComponent bottomNavigationActivityComponent) {
            this.appComponent = appComponent;
            this.bottomNavigationActivityComponent = bottomNavigationActivityComponent;
        }

        @Override
        public CategoryFragmentSubcomponent create(final CategoriesFragment categoriesFragment) {
            // The fragment's component is built on the bottom navigation component passed to this
            // builder, along with a new CategoryModule.
            dagger.internal.e.b(categoriesFragment);
            return new CategoryModuleComponent(
                    appComponent,
                    bottomNavigationActivityComponent,
                    new CategoryModule(),
                    categoriesFragment);
        }
    }

    /**
     * {@link MyAccountActivityComponent} component injector.
     */
    private static final class MyAccountSubcomponent implements MyAccountActivityComponent {
        private final AppComponent2 appComponent;
        private final MyAccountSubcomponent self = this;

        private Provider<MyAccountActivity> myAccountActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> baseHelper;
        private Provider<SystemHelper> utilHelper;
        private Provider<MyAccountModule.Builder> myAccountPresenterFactory;
        private Provider<UserNameProvider> loginInteractor;
        private Provider<UserTracker> analyticsUser;

        private MyAccountSubcomponent(final AppComponent2 appComponent,
                                      final PresentationModule2 presentationModule,
                                      final MyAccountActivityModule myAccountActivityModule,
                                      final MyAccountActivity myAccountActivity) {
            this.appComponent = appComponent;
            initialize(presentationModule, myAccountActivityModule, myAccountActivity);
        }

        private void initialize(final PresentationModule2 presentationModule,
                                final MyAccountActivityModule myAccountActivityModule,
                                final MyAccountActivity myAccountActivity) {
            // Order matters in initialize: each provider wraps ones assigned above it, so
            // appCompatActivity must exist before the cart badge, menu handler and util helper
            // providers that take it as input.
            this.myAccountActivity = dagger.internal.d.a(myAccountActivity);
            // Wrapped with dagger.internal.b.b so every provider below that depends on
            // appCompatActivity sees the same instance for this subcomponent's lifetime.
            this.appCompatActivity = dagger.internal.b.b(ActivityFactory.create(myAccountActivityModule, this.myAccountActivity));
            this.cartBadgeView = dagger.internal.b.b(CartBadgeFactory.create(presentationModule, appCompatActivity));
            this.baseHelper = dagger.internal.b.b(ActivityBaseViewFactory.create(presentationModule, appCompatActivity));
            this.utilHelper = dagger.internal.b.b(UtilFactory.create(presentationModule, appCompatActivity));
            // An anonymous Provider is used instead of a wrapped factory so the builder can
            // capture self, the enclosing subcomponent, for the fragment injector map entry.
            this.myAccountPresenterFactory = new Provider<MyAccountModule.Builder>() {
                @Override
                public MyAccountModule.Builder get() {
                    // Each get() returns a new builder bound to this activity subcomponent, so
                    // every MyAccountContentFragment injection gets its own
                    // MyAccountPresenterSubcomponent that reads loginInteractor and analyticsUser
                    // from this subcomponent.
                    return new MyAccountSubcomponentBuilder(appComponent, self);
                }
            };
            // Scoped here rather than in the fragment subcomponent so all fragments injected under
            // one MyAccountActivity share one login interactor and one user tracker.
            this.loginInteractor = dagger.internal.b.b(LoginInteractorFactory.create(presentationModule));
            this.analyticsUser = dagger.internal.b.b(UserAnalyticsFactory.create(presentationModule));
        }

        /**
         * Fills the base activity fields first, then the dispatching injector that later injects
         * MyAccountContentFragment and the other mapped classes.
         */
        private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
            BaseActivityInjector.injectMenuHandler(instance, baseHelper.get());
            BaseActivityInjector.injectTracker(instance, utilHelper.get());
            MyAccountActivityInjector.injectDispatchingAndroidInjector(instance, createAndroidInjector());
            return instance;
        }

        private dagger.android.c<Object> createAndroidInjector() {
            // Builds the injector that dispatches by runtime class through the map from
            // createActivityInjectorMap, paired with an empty second map, so lookups are by class
            // only; a fresh injector is built on every MyAccountActivity injection.
            return dagger.android.d.a(createActivityInjectorMap(), com.google.common.collect.r.n());
        }

        /**
         * Injector factories keyed by the activity or fragment class they inject.
         */
        private Map<Class<?>, Provider<dagger.android.b.a<?>>> createActivityInjectorMap() {
            // The builder is presized for 35 entries and holds exactly 35: 34 activity injector
            // factories taken from the app component plus the MyAccountContentFragment entry.
            // Adding or removing a key should keep this count in step; an oversized hint only
            // wastes capacity, but a duplicate key fails when the map is built.
            return com.google.common.collect.r.<Class<?>, Provider<dagger.android.b.a<?>>>d(35)
                    .d(FiltersSelectionActivity.class, appComponent.filtersSelectionActivityInjectorProvider)
                    .d(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjectorProvider)
                    .d(EditAccountActivity.class, appComponent.editAccountActivityInjectorProvider)
                    .d(RegisterAccountActivity.class, appComponent.registerAccountActivityInjectorProvider)
                    .d(AddAddressActivity.class, appComponent.addAddressActivityInjectorProvider)
                    .d(PoqAddressBookActivity.class, appComponent.poqAddressBookActivityInjectorProvider)
                    .d(EditAddressActivity.class, appComponent.editAddressActivityInjectorProvider)
                    .d(USAddAddressActivity.class, appComponent.usAddAddressActivityInjectorProvider)
                    .d(USEditAddressActivity.class, appComponent.usEditAddressActivityInjectorProvider)
                    .d(LoginActivity.class, appComponent.loginActivityInjectorProvider)
                    .d(LookbookActivity.class, appComponent.lookbookActivityInjectorProvider)
                    .d(BottomNavigationActivity.class, appComponent.bottomNavigationActivityInjectorProvider)
                    .d(OrderHistoryActivity.class, appComponent.orderHistoryActivityInjectorProvider)
                    .d(OrderDetailsActivity.class, appComponent.orderDetailsActivityInjectorProvider)
                    .d(FiltersActivity.class, appComponent.filtersActivityInjectorProvider)
                    .d(StaticFilterActivity.class, appComponent.staticFilterActivityInjectorProvider)
                    .d(ProductListActivity.class, appComponent.productListActivityInjectorProvider)
                    .d(SearchActivity.class, appComponent.searchActivityInjectorProvider)
                    .d(SplashActivity.class, appComponent.splashActivityInjectorProvider)
                    .d(StoreDetailsActivity.class, appComponent.storeDetailsActivityInjectorProvider)
                    .d(StoriesActivity.class, appComponent.storiesActivityInjectorProvider)
                    .d(WishListActivity.class, appComponent.wishListActivityInjectorProvider)
                    .d(PoqWebViewAuthActivity.class, appComponent.poqWebViewAuthActivityInjectorProvider)
                    .d(PoqWebViewActivity.class, appComponent.poqWebViewActivityInjectorProvider)
                    .d(FindStoreActivity.class, appComponent.findStoreActivityInjectorProvider)
                    .d(ModularPageListActivity.class, appComponent.modularPageListActivityInjectorProvider)
                    .d(PageDetailActivity.class, appComponent.pageDetailActivityInjectorProvider)
                    .d(FavouriteStoreActivity.class, appComponent.favouriteStoreActivityInjectorProvider)
                    .d(CategoryListActivity.class, appComponent.categoryListActivityInjectorProvider)
                    .d(SearchByZipCodeActivity.class, appComponent.searchByZipCodeActivityInjectorProvider)
                    .d(MyAccountActivity.class, appComponent.myAccountActivityInjectorProvider)
                    .d(CountrySwitcherChangeCountryActivity.class, appComponent.countrySwitcherChangeCountryActivityInjectorProvider)
                    .d(CountrySwitcherSelectCountryActivity.class, appComponent.countrySwitcherSelectCountryActivityInjectorProvider)
                    .d(LoginGateActivity.class, appComponent.loginGateActivityInjectorProvider)
                    .d(MyAccountContentFragment.class, (Provider) myAccountPresenterFactory)
                    .a();
        }

        @Override
        public void inject(final MyAccountActivity myAccountActivity) {
            injectMyAccountActivity(myAccountActivity);
        }
    }

    /**
     * {@link MyAccountModule} implementation for {@link MyAccountContentFragment}.
     */
    private static final class MyAccountPresenterSubcomponent implements MyAccountModule {
        private final AppComponent2 appComponent;
        private final MyAccountSubcomponent myAccountSubcomponent;
        private final ContentBlockModule presentationModule;
        private final MyAccountPresenterSubcomponent self = this;

        private MyAccountPresenterSubcomponent(final AppComponent2 appComponent,
                                               final MyAccountSubcomponent myAccountSubcomponent,
                                               final ContentBlockModule presentationModule,
                                               final MyAccountContentFragment myAccountContentFragment) {
            this.appComponent = appComponent;
            this.myAccountSubcomponent = myAccountSubcomponent;
            this.presentationModule = presentationModule;
        }

        /**
         * Each call builds a new content block chain; nothing in it is cached, so every fragment
         * injection gets fresh factories down to the logout button block.
         */
        private MyAccountContentFragment injectMyAccountView(MyAccountContentFragment instance) {
            MyAccountViewInjector.injectContentBlock(instance, contentBlockBaseImpl());
            return instance;
        }

        /**
         * The chain below builds from the bottom up: session initializer, logout button block
         * factory, view factory, type view factory, adapter factory, then the recycler builder
         * wrapping them.
         */
        private ContentBlockRecyclerBuilder contentBlockBaseImpl() {
            return new ContentBlockRecyclerBuilder(contentBlockBase());
        }

        private ContentBlockAdapterFactory contentBlockBase() {
            return ProvideContentBlockAdapterFactory.create(presentationModule, contentBlockBaseFactory());
        }

        private ContentBlockAdapterFactoryImpl contentBlockBaseFactory() {
            return new ContentBlockAdapterFactoryImpl(contentBlockFactory());
        }

        private ContentBlockTypeViewFactory contentBlockFactory() {
            return ProvideContentBlockTypeViewFactory.create(presentationModule, contentBlockConcreteFactory());
        }

        private ContentBlockViewFactory contentBlockConcreteFactory() {
            return ProvideContentBlockViewFactory.create(presentationModule, contentBlockConcreteHandler());
        }

        private LogoutButtonContentBlockFactoryImpl contentBlockConcreteHandler() {
            return new LogoutButtonContentBlockFactoryImpl(authenticationInteractor());
        }

        /**
         * The login interactor and user tracker come from the parent MyAccountSubcomponent, so
         * they are shared with the activity; session store and settings are produced per call from
         * the content block module.
         */
        private UserSessionInitializer authenticationInteractor() {
            return new UserSessionInitializer(
                    myAccountSubcomponent.loginInteractor.get(),
                    ProvideSessionStoreFactory.create(presentationModule),
                    ProvideSessionSettingsFactory.create(presentationModule),
                    myAccountSubcomponent.analyticsUser.get());
        }

        @Override
        public void inject(final MyAccountContentFragment myAccountContentFragment) {
            injectMyAccountView(myAccountContentFragment);
        }
    }

    /**
     * {@link SearchByZipCodeActivityComponent} component injector.
     */
    private static final class SearchByZipCodeSubcomponent implements SearchByZipCodeActivityComponent {

        private final AppComponent2 appComponent;
        private final SearchByZipCodeSubcomponent self = this;

        private Provider<SearchByZipCodeActivity> searchByZipCodeActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> baseHelper;
        private Provider<SystemHelper> utilHelper;
        private Provider<Navigator> navigator;
        private Provider<StoreHolder> storePresenter;

        private SearchByZipCodeSubcomponent(final AppComponent2 appComponent,
                                            final PresentationModule2 presentationModule,
                                            final SearchByZipCodeModule searchByZipCodeModule,
                                            final SearchByZipCodeActivity searchByZipCodeActivity) {
            this.appComponent = appComponent;

            initialize(presentationModule, searchByZipCodeModule, searchByZipCodeActivity);
        }

        private void initialize(final PresentationModule2 presentationModule,
                                final SearchByZipCodeModule searchByZipCodeModule,
                                final SearchByZipCodeActivity activity) {
            // The activity instance is wrapped so it can feed the activity factory as a provider;
            // every scoped provider below derives from it through appCompatActivity.
            this.searchByZipCodeActivity = dagger.internal.d.a(activity);
            this.appCompatActivity = dagger.internal.b.b(ActivityFactory.create(searchByZipCodeModule, searchByZipCodeActivity));
            this.cartBadgeView = dagger.internal.b.b(CartBadgeFactory.create(presentationModule, appCompatActivity));
            this.baseHelper = dagger.internal.b.b(ActivityBaseViewFactory.create(presentationModule, appCompatActivity));
            this.utilHelper = dagger.internal.b.b(UtilFactory.create(presentationModule, appCompatActivity));
            this.navigator = dagger.internal.b.b(NavigationFactory.create(presentationModule, appCompatActivity));
            // StoreFactory takes no module or activity, yet the result is still wrapped so that
            // one StoreHolder is kept per subcomponent.
            this.storePresenter = dagger.internal.b.b(StoreFactory.create());
        }

        private SearchByZipCodeActivity injectSearchByZipCodeActivity(SearchByZipCodeActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, cartBadgeView.get());
            BaseActivityInjector.injectMenuHandler(instance, baseHelper.get());
            BaseActivityInjector.injectTracker(instance, utilHelper.get());
            SearchByZipCodeInjector.injectZipCodeNavigator(instance, navigator.get());
            // The same scoped storePresenter instance is handed to both presenter fields, so the
            // two refer to one StoreHolder for this activity.
            SearchByZipCodeInjector.injectZipCodePresenter(instance, storePresenter.get());
            SearchByZipCodeInjector.injectZipCodeStorePresenter(instance, storePresenter.get());
            return instance;
        }

        @Override
        public void inject(final SearchByZipCodeActivity activity) {
            injectSearchByZipCodeActivity(activity);
        }
    }

    /**
     * {@link CategoryListActivityComponent} component injector.
     */
    private static final class CategoryListComponentImpl implements CategoryListActivityComponent {
        private final AppComponent2 appComponent;
        private final CategoryListComponentImpl self = this;

        private Provider<CategoryListActivity> categoryListActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<Navigator> navigator;

        private CategoryListComponentImpl(final AppComponent2 appComponent,
                                          final PresentationModule2 presentationModule,
                                          final CategoryListActivitySubcomponent activityModule,
                                          final CategoryListActivity activity) {
            this.appComponent = appComponent;

            initialize(presentationModule, activityModule, activity);
        }

        private void initialize(final PresentationModule2 presentationModule,
                                final CategoryListActivitySubcomponent activityModule,
                                final CategoryListActivity activity) {
            // This component injects only the navigator; unlike the other activity components it
            // has no cart badge, menu handler or tracker.
            this.categoryListActivity = dagger.internal.d.a(activity);
            this.appCompatActivity = dagger.internal.b.b(ActivityFactory.create(activityModule, categoryListActivity));
            this.navigator = dagger.internal.b.b(NavigationFactory.create(presentationModule, appCompatActivity));
        }

        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            CategoryListNavigatorInjector.injectNavigator(instance, navigator.get());
            return instance;
        }

        @Override
        public void inject(final CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }
    }

    /**
     * {@link FavouriteStoreActivityComponent} component injector.
     */
    private static final class FavouriteStoreSubcomponent implements FavouriteStoreActivityComponent {

        private final AppComponent2 appComponent;
        /**
         * Kept as a field, unlike the other modules, because permissionsInteractor reads it after
         * initialize has returned.
         */
        private final PermissionsModule coreModule;
        private final FavouriteStoreSubcomponent self = this;

        private Provider<FavouriteStoreActivity> favouriteStoreActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> baseHelper;
        private Provider<SystemHelper> utilHelper;
        private Provider<Navigator> navigator;
        private Provider<AlertDialogView> systemHelper;

        private FavouriteStoreSubcomponent(final AppComponent2 appComponent,
                                           final PresentationModule2 presentationModule,
                                           final FavouriteStoreActivitySubcomponent activityModule,
                                           final PermissionsModule coreModule,
                                           final FavouriteStoreActivity activity) {
            this.appComponent = appComponent;
            this.coreModule = coreModule;

            initialize(presentationModule, activityModule, coreModule, activity);
        }

        private void initialize(final PresentationModule2 presentationModule,
                                final FavouriteStoreActivitySubcomponent activityModule,
                                final PermissionsModule coreModule,
                                final FavouriteStoreActivity activity) {
            this.favouriteStoreActivity = dagger.internal.d.a(activity);
            this.appCompatActivity = dagger.internal.b.b(ActivityFactory.create(activityModule, favouriteStoreActivity));
            this.cartBadgeView = dagger.internal.b.b(CartBadgeFactory.create(presentationModule, appCompatActivity));
            this.baseHelper = dagger.internal.b.b(ActivityBaseViewFactory.create(presentationModule, appCompatActivity));
            this.utilHelper = dagger.internal.b.b(UtilFactory.create(presentationModule, appCompatActivity));
            this.navigator = dagger.internal.b.b(NavigationFactory.create(presentationModule, appCompatActivity));
            // The AlertDialogView provider is built last and depends only on appCompatActivity, so
            // its position among the siblings is free as long as it stays after that line.
            this.systemHelper = dagger.internal.b.b(SystemPresenterFactory.create(presentationModule, appCompatActivity));
        }

        private FavouriteStoreActivity injectFavouriteStoreActivity(FavouriteStoreActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
            BaseActivityInjector.injectMenuHandler(instance, this.baseHelper.get());
            BaseActivityInjector.injectTracker(instance, this.utilHelper.get());
            FavouriteStoreInjector.injectFavouriteStoreNavigator(instance, this.navigator.get());
            FavouriteStoreInjector.injectFavouriteStorePermissions(instance, this.permissionsInteractor());
            FavouriteStoreInjector.injectFavouriteStoreSystem(instance, this.systemHelper.get());
            return instance;
        }

        /**
         * Not cached: each injection asks the permissions module for a new helper, bound to the
         * scoped appCompatActivity.
         */
        private RequestLocationPermission permissionsInteractor() {
            return PermissionsHelperFactory.providePermissionsHelper(coreModule, appCompatActivity.get());
        }

        @Override
        public void inject(final FavouriteStoreActivity activity) {
            injectFavouriteStoreActivity(activity);
        }
    }
}
