package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import com.obvador.app.platform.dagger.module.presentation.AccountPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityFactory;
import com.obvador.app.platform.dagger.module.presentation.AnalyticsBagFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule;
import com.obvador.app.platform.dagger.module.presentation.BottomNavigationActivityModule;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
import com.obvador.app.platform.dagger.module.presentation.CatalogueRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.EmailValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.FiltersModule;
import com.obvador.app.platform.dagger.module.presentation.FormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.IntegerFactory;
import com.obvador.app.platform.dagger.module.presentation.LoginActivityModule;
import com.obvador.app.platform.dagger.module.presentation.LoginFieldValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.LoginMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.LoginViewFactory;
import com.obvador.app.platform.dagger.module.presentation.LoginViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.LookbookAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookModule;
import com.obvador.app.platform.dagger.module.presentation.LookbookRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.MyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.PasswordValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory;
import com.obvador.app.platform.dagger.module.presentation.StorageFactory;
import com.obvador.app.platform.dagger.module.presentation.StoreListFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.SystemPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.dagger.module.presentation.WishlistInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterFactory;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImplFactory;
import com.obvador.app.platform.domain.repository.CatalogueRepository;
import com.obvador.app.platform.domain.repository.LookbookRepository;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImplFactory;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidatorImpl;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidatorImplFactory;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidatorImplFactory;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.ViewModelHolder;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelFactory;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.login.LoginActivityInjector_MembersInjector;
import com.obvador.app.platform.view.account.login.LoginPresenterFactory;
import com.obvador.app.platform.view.account.login.LoginView;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.base.AppCompatActivityInjector_MembersInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.category.CategoriesFragment;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivityInjector_MembersInjector;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentInjector_MembersInjector;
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
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.stories.StoriesActivity;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;
import com.obvador.platform.core.dagger.AppCompatActivityFactory;
import com.obvador.platform.core.dagger.PermissionsModule;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component implementation holding the per-screen subcomponents and their builders.
 */
public final class ActivityComponents {

    /**
     * Injection here adds nothing to the activity; it only keeps a reference to the application
     * component.
     */
    private static final class FiltersSelectionComponentImpl
            implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;

        private final AppComponentImpl appComponent;

        @Override
        public void a(FiltersSelectionActivity activity) {}

        private FiltersSelectionComponentImpl(
                AppComponentImpl appComponent, FiltersSelectionActivity filtersSelectionActivity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Each call creates fresh module instances, so two select-country activities never share
     * module state.
     */
    private static final class CountrySwitcherSelectCountryBuilder
            implements CountrySwitcherSelectCountryActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public CountrySwitcherSelectCountryActivityComponent a(
                CountrySwitcherSelectCountryActivity activity) {
            dagger.internal.e.b(activity);
            return new CountrySwitcherSelectCountryComponent(
                    appComponent,
                    new BaseActivityModule(),
                    new CountrySwitcherSelectCountryModule(),
                    activity);
        }

        private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This builder also creates fresh modules per activity, passing the base and change-country
     * modules with the activity.
     */
    private static final class CountrySwitcherChangeCountryBuilder
            implements CountrySwitcherChangeCountryActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public CountrySwitcherChangeCountryActivityComponent a(
                CountrySwitcherChangeCountryActivity activity) {
            dagger.internal.e.b(activity);
            return new ChangeCountryComponent(
                    appComponent,
                    new BaseActivityModule(),
                    new CountrySwitcherChangeCountryModule(),
                    activity);
        }

        private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates a category-list component with new modules for each activity.
     */
    private static final class CategoryListComponentBuilder
            implements CategoryListActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public CategoryListActivityComponent a(CategoryListActivity activity) {
            dagger.internal.e.b(activity);
            return new CategoryListComponentImpl(
                    appComponent,
                    new BaseActivityModule(),
                    new CategoryListActivitySubcomponent(),
                    activity);
        }

        private CategoryListComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This builder adds a PermissionsModule alongside the base and store modules. That module is
     * created anew for every favourite-store activity.
     */
    private static final class FavouriteStoreComponentBuilder
            implements FavouriteStoreActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public FavouriteStoreActivityComponent a(FavouriteStoreActivity activity) {
            dagger.internal.e.b(activity);
            return new FavouriteStoreSubcomponent(
                    appComponent,
                    new BaseActivityModule(),
                    new FavouriteStoreActivitySubcomponent(),
                    new PermissionsModule(),
                    activity);
        }

        private FavouriteStoreComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This builder creates a fragment component tied to the parent activity component it was built
     * with. The fragment sees that parent's bindings, and a new ViewFactoryModule is created for
     * each fragment.
     */
    private static final class StoreViewSubcomponentBuilder
            implements StoreListFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final SplashActivityComponent activityComponent;

        @Override
        public StoreListFragmentSubcomponent a(StoreListFragment fragment) {
            dagger.internal.e.b(fragment);
            return new StoreDetailComponent(
                    appComponent, activityComponent, new ViewFactoryModule(), fragment);
        }

        private StoreViewSubcomponentBuilder(
                AppComponentImpl appComponent, SplashActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Creates a filters component with new base and filters modules for each activity.
     */
    private static final class FiltersComponentBuilder
            implements FiltersActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public FiltersActivityComponent a(FiltersActivity activity) {
            dagger.internal.e.b(activity);
            return new FiltersInjector(
                    appComponent, new BaseActivityModule(), new FiltersModule(), activity);
        }

        private FiltersComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The fragment component is built under the bottom-navigation component passed in, with a
     * fresh CategoryModule for each CategoriesFragment.
     */
    private static final class CategorySubcomponentBuilder
            implements CategoryFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final BottomNavigationComponent categoryComponent;

        @Override
        public CategoryFragmentSubcomponent a(CategoriesFragment fragment) {
            dagger.internal.e.b(fragment);
            return new CategoryModuleComponent(
                    appComponent, categoryComponent, new CategoryModule(), fragment);
        }

        private CategorySubcomponentBuilder(
                AppComponentImpl appComponent, BottomNavigationComponent categoryComponent) {
            this.appComponent = appComponent;
            this.categoryComponent = categoryComponent;
        }
    }

    /**
     * Creates a bottom-navigation component with new base and bottom-navigation modules for each
     * activity.
     */
    private static final class BottomNavigationComponentBuilder
            implements BottomNavigationActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public BottomNavigationActivityComponent a(BottomNavigationActivity activity) {
            dagger.internal.e.b(activity);
            return new BottomNavigationComponent(
                    appComponent, new BaseActivityModule(), new BottomNavigationActivityModule(),
                    activity);
        }

        private BottomNavigationComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This builder is bound to one lookbook activity component, so every image fragment it builds
     * uses that activity's providers.
     */
    private static final class LookbookFragmentComponentBuilder
            implements LookbookActivitySubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final LookbookActivityComponentImpl lookbookComponent;

        @Override
        public LookbookActivitySubcomponent a(LookbookImageFragment fragment) {
            dagger.internal.e.b(fragment);
            return new LookbookActivityInjector(appComponent, lookbookComponent, fragment);
        }

        private LookbookFragmentComponentBuilder(
                AppComponentImpl appComponent, LookbookActivityComponentImpl lookbookComponent) {
            this.appComponent = appComponent;
            this.lookbookComponent = lookbookComponent;
        }
    }

    /**
     * Unlike the other activity builders, this one passes no modules, only the application
     * component and the activity.
     */
    private static final class FiltersSelectionComponentBuilder
            implements FiltersSelectionActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public FiltersSelectionActivityComponent a(FiltersSelectionActivity activity) {
            dagger.internal.e.b(activity);
            return new FiltersSelectionComponentImpl(appComponent, activity);
        }

        private FiltersSelectionComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class LookbookActivityComponentImpl
            implements LookbookActivityComponent {
        private final LookbookActivityComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private Provider<LookbookActivity> lookbookActivityProvider;

        private Provider<androidx.appcompat.app.c> appCompatActivityProvider;

        private Provider<CartBadgeView> cartBadgeViewProvider;

        private Provider<MenuItemHandler> menuItemHandlerProvider;

        private Provider<SystemHelper> systemHelperProvider;

        private Provider<LookbookRepository> lookbookRepositoryProvider;

        private Provider<CatalogueRepository> catalogueRepositoryProvider;

        private Provider<LookbookInteractorImpl> lookbookInteractorImplProvider;

        private Provider<LookbookInteractor> lookbookInteractorProvider;

        private Provider<LookbookActivitySubcomponent.Builder> lookbookFragmentComponentBuilderProvider;

        private Provider<LookbookAnalyticsTracker> lookbookAnalyticsProvider;

        @Override
        public void a(LookbookActivity activity) {
            injectLookbookActivity(activity);
        }

        /**
         * Base members are injected first: cart badge, menu handler and tracker. The
         * lookbook-specific repository, interactor and fragment injector follow.
         */
        private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
            AppCompatActivityInjector_MembersInjector.injectCartBadgeView(
                    instance, cartBadgeViewProvider.get());
            AppCompatActivityInjector_MembersInjector.injectMenuHandler(
                    instance, menuItemHandlerProvider.get());
            AppCompatActivityInjector_MembersInjector.injectTracker(
                    instance, systemHelperProvider.get());
            LookbookActivityInjector_MembersInjector.injectRepository(
                    instance, lookbookRepositoryProvider.get());
            LookbookActivityInjector_MembersInjector.injectInteractor(
                    instance, lookbookInteractorProvider.get());
            LookbookActivityInjector_MembersInjector.injectFragmentInjector(
                    instance, dispatchingInjector());
            return instance;
        }

        /**
         * A new map and dispatcher are built on every call. Each activity injection gets its own
         * dispatcher over the current providers.
         */
        private dagger.android.c<Object> dispatchingInjector() {
            return dagger.android.d.a(injectorMap(), com.google.common.collect.r.n());
        }

        private Map<
                Class<?>,
                Provider<dagger.android.b.a<?>>>
                injectorMap() {
            // The 35 passed here equals the number of entries added below, 34 activity classes
            // plus LookbookImageFragment. Keep it in step when adding or removing an entry. Each
            // key must appear once.
            return com.google.common.collect.r.<Class<?>, Provider<dagger.android.b.a<?>>>d(35)
                    .d(
                            FiltersSelectionActivity.class,
                            appComponent.filtersSelectionInjectorFactoryProvider)
                    .d(
                            ForceUpdateActivity.class,
                            appComponent.forceUpdateActivityInjectorFactoryProvider)
                    .d(
                            EditAccountActivity.class,
                            appComponent.editAccountActivityInjectorFactoryProvider)
                    .d(
                            RegisterAccountActivity.class,
                            appComponent.registerAccountActivityInjectorFactoryProvider)
                    .d(
                            AddAddressActivity.class,
                            appComponent.addAddressActivityInjectorFactoryProvider)
                    .d(
                            PoqAddressBookActivity.class,
                            appComponent.poqAddressBookActivityInjectorFactoryProvider)
                    .d(
                            EditAddressActivity.class,
                            appComponent.editAddressActivityInjectorFactoryProvider)
                    .d(
                            USAddAddressActivity.class,
                            appComponent.usAddAddressActivityInjectorFactoryProvider)
                    .d(
                            USEditAddressActivity.class,
                            appComponent.usEditAddressActivityInjectorFactoryProvider)
                    .d(
                            LoginActivity.class,
                            appComponent.loginActivityInjectorFactoryProvider)
                    .d(
                            LookbookActivity.class,
                            appComponent.lookbookActivityInjectorFactoryProvider)
                    .d(
                            BottomNavigationActivity.class,
                            appComponent.bottomNavigationActivityInjectorFactoryProvider)
                    .d(
                            OrderHistoryActivity.class,
                            appComponent.orderHistoryActivityInjectorFactoryProvider)
                    .d(
                            OrderDetailsActivity.class,
                            appComponent.orderDetailsActivityInjectorFactoryProvider)
                    .d(
                            FiltersActivity.class,
                            appComponent.filtersActivityInjectorFactoryProvider)
                    .d(
                            StaticFilterActivity.class,
                            appComponent.staticFilterActivityInjectorFactoryProvider)
                    .d(
                            ProductListActivity.class,
                            appComponent.productListActivityInjectorFactoryProvider)
                    .d(
                            SearchActivity.class,
                            appComponent.searchActivityInjectorFactoryProvider)
                    .d(
                            SplashActivity.class,
                            appComponent.splashActivityInjectorFactoryProvider)
                    .d(
                            StoreDetailsActivity.class,
                            appComponent.storeDetailsActivityInjectorFactoryProvider)
                    .d(
                            StoriesActivity.class,
                            appComponent.storiesActivityInjectorFactoryProvider)
                    .d(
                            WishListActivity.class,
                            appComponent.wishListActivityInjectorFactoryProvider)
                    .d(
                            PoqWebViewAuthActivity.class,
                            appComponent.poqWebViewAuthActivityInjectorFactoryProvider)
                    .d(
                            PoqWebViewActivity.class,
                            appComponent.poqWebViewActivityInjectorFactoryProvider)
                    .d(
                            FindStoreActivity.class,
                            appComponent.findStoreActivityInjectorFactoryProvider)
                    .d(
                            ModularPageListActivity.class,
                            appComponent.modularPageListActivityInjectorFactoryProvider)
                    .d(
                            PageDetailActivity.class,
                            appComponent.pageDetailActivityInjectorFactoryProvider)
                    .d(
                            FavouriteStoreActivity.class,
                            appComponent.favouriteStoreActivityInjectorFactoryProvider)
                    .d(
                            CategoryListActivity.class,
                            appComponent.categoryListActivityInjectorFactoryProvider)
                    .d(
                            SearchByZipCodeActivity.class,
                            appComponent.searchByZipCodeActivityInjectorFactoryProvider)
                    .d(
                            MyAccountActivity.class,
                            appComponent.myAccountActivityInjectorFactoryProvider)
                    .d(
                            CountrySwitcherChangeCountryActivity.class,
                            appComponent.countrySwitcherChangeCountryActivityInjectorFactoryProvider)
                    .d(
                            CountrySwitcherSelectCountryActivity.class,
                            appComponent
                                    .countrySwitcherSelectCountryActivityInjectorFactoryProvider)
                    .d(
                            LoginGateActivity.class,
                            appComponent.loginGateActivityInjectorFactoryProvider)
                    .d(LookbookImageFragment.class, lookbookFragmentComponentBuilderProvider)
                    .a();
        }

        /**
         * Order matters here. Several provider fields are assigned inside nested arguments, such
         * as appCompatActivityProvider inside the cart-badge call and catalogueRepositoryProvider
         * inside the interactor call. Later statements read those fields, so moving a statement
         * above the one that assigns a field it uses would hand a null provider to the factory.
         */
        private void initialize(
                BaseActivityModule baseActivityModule,
                LookbookModule lookbookModule,
                LookbookActivity activityParam) {
            this.cartBadgeViewProvider =
                    dagger.internal.b.b(
                            CartBadgeFactory.create(
                                    baseActivityModule,
                                    this.appCompatActivityProvider =
                                            dagger.internal.b.b(
                                                    AppCompatActivityFactory.create(
                                                            lookbookModule,
                                                            this.lookbookActivityProvider =
                                                                    dagger.internal.d.a(activityParam)))));
            this.menuItemHandlerProvider =
                    dagger.internal.b.b(
                            ActivityBaseViewFactory.create(
                                    baseActivityModule, this.appCompatActivityProvider));
            this.systemHelperProvider =
                    dagger.internal.b.b(
                            UtilFactory.create(baseActivityModule, this.appCompatActivityProvider));
            this.lookbookRepositoryProvider =
                    dagger.internal.b.b(LookbookRepositoryFactory.create(lookbookModule));
            this.lookbookInteractorProvider =
                    dagger.internal.b.b(
                            LookbookInteractorFactory.create(
                                    lookbookModule,
                                    this.lookbookInteractorImplProvider =
                                            LookbookInteractorImplFactory.create(
                                                    this.catalogueRepositoryProvider =
                                                            dagger.internal.b.b(
                                                                    CatalogueRepositoryFactory
                                                                            .create(lookbookModule)))));
            // Each get() returns a new builder bound to this component through self. Every
            // fragment created through it shares this activity's providers, including
            // lookbookAnalyticsProvider, which is only assigned below. That works because the
            // field is read when a fragment is injected, after initialize has finished.
            this.lookbookFragmentComponentBuilderProvider =
                    new Provider<LookbookActivitySubcomponent.Builder>() {
                        @Override
                        public LookbookActivitySubcomponent.Builder get() {
                            return new LookbookFragmentComponentBuilder(
                                    appComponent, self);
                        }
                    };
            this.lookbookAnalyticsProvider =
                    dagger.internal.b.b(
                            LookbookAnalyticsFactory.create(lookbookModule));
        }

        /**
         * The application component is stored before initialize runs, because the fragment builder
         * provider created there passes appComponent on to each new builder.
         */
        private LookbookActivityComponentImpl(
                AppComponentImpl appComponent,
                BaseActivityModule baseActivityModule,
                LookbookModule lookbookModule,
                LookbookActivity activityParam) {
            this.appComponent = appComponent;
            initialize(baseActivityModule, lookbookModule, activityParam);
        }
    }

    /**
     * Holds the injection for one LookbookImageFragment. It reads the analytics tracker from the
     * enclosing lookbook component, so the fragment gets that component's instance and no tracker
     * of its own.
     */
    private static final class LookbookActivityInjector
            implements LookbookActivitySubcomponent {
        private final LookbookActivityInjector self = this;

        private final AppComponentImpl appComponent;

        private final LookbookActivityComponentImpl lookbookComponent;

        @Override
        public void a(LookbookImageFragment fragment) {
            injectLookbookView(fragment);
        }

        private LookbookImageFragment injectLookbookView(LookbookImageFragment instance) {
            LookbookImageFragmentInjector_MembersInjector.injectAnalytics(
                    instance, lookbookComponent.lookbookAnalyticsProvider.get());
            return instance;
        }

        private LookbookActivityInjector(
                AppComponentImpl appComponent,
                LookbookActivityComponentImpl lookbookComponent,
                LookbookImageFragment lookbookFragment) {
            this.appComponent = appComponent;
            this.lookbookComponent = lookbookComponent;
        }
    }

    private static final class LoginActivityComponentImpl
            implements LoginActivityComponent {
        private Provider<SyncWishlist> syncWishlistProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<LoginView> loginViewProvider;

        private Provider<ViewModelHolder<LoginViewModel>> loginViewModelHolderProvider;

        private Provider<LoginActivity> loginActivityProvider;

        private Provider<androidx.appcompat.app.c> appCompatActivityProvider;

        private Provider<CartBadgeView> cartBadgeViewProvider;

        private Provider<MenuItemHandler> menuItemHandlerProvider;

        private Provider<SystemHelper> systemHelperProvider;

        private Provider<Activity> activityProvider;

        private Provider<MessageView> messageViewProvider;

        private Provider<AlertDialogView> alertDialogViewProvider;

        private Provider<InputValidator> inputValidatorProvider;

        private Provider<Integer> inputLengthProvider;

        private Provider<EmailValidatorImpl> emailValidatorImplProvider;

        private Provider<EmailValidator> emailValidatorProvider;

        private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

        private Provider<PasswordValidator> passwordValidatorProvider;

        private Provider<LoginFieldValidatorImpl> loginFieldValidatorImplProvider;

        private Provider<LoginFieldValidator> loginFieldValidatorProvider;

        private Provider<LoginRequestMapper> loginRequestMapperProvider;

        private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<BagAnalytics> bagAnalyticsProvider;

        private Provider<PhoneFormatter> phoneFormatterProvider;

        private Provider<CloudConfigStorage> cloudConfigStorageProvider;

        private Provider<MyAccountViewModelImpl> myAccountViewModelImplProvider;

        private Provider<MyAccountViewModel> myAccountViewModelProvider;

        private final LoginActivityComponentImpl self = this;

        private final AppComponentImpl appComponent;

        @Override
        public void a(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        /**
         * The same three base members as every activity component are injected first, then the
         * login view-model holder.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            AppCompatActivityInjector_MembersInjector.injectCartBadgeView(
                    instance, cartBadgeViewProvider.get());
            AppCompatActivityInjector_MembersInjector.injectMenuHandler(
                    instance, menuItemHandlerProvider.get());
            AppCompatActivityInjector_MembersInjector.injectTracker(
                    instance, systemHelperProvider.get());
            LoginActivityInjector_MembersInjector.injectLoginViewModel(
                    instance, loginViewModelHolderProvider.get());
            return instance;
        }

        /**
         * Every provider depends on appCompatActivityProvider, which the first statement assigns
         * while building the cart badge. That statement must stay first. The login view-model
         * holder is built last because it needs viewModelProvider, which needs the validator,
         * mapper, analytics, navigator, account view model and wishlist providers assigned above
         * it.
         */
        private void initialize(
                BaseActivityModule baseActivityModule,
                LoginActivityModule loginActivityModule,
                PresentationModule activityModule,
                UserInfoValidationModule userInfoValidationModule,
                LoginActivity activityParam) {
            this.cartBadgeViewProvider =
                    dagger.internal.b.b(
                            CartBadgeFactory.create(
                                    baseActivityModule,
                                    this.appCompatActivityProvider =
                                            dagger.internal.b.b(
                                                    AppCompatActivityFactory.create(
                                                            loginActivityModule,
                                                            this.loginActivityProvider =
                                                                    dagger.internal.d.a(activityParam)))));
            this.menuItemHandlerProvider =
                    dagger.internal.b.b(
                            ActivityBaseViewFactory.create(
                                    baseActivityModule, this.appCompatActivityProvider));
            this.systemHelperProvider =
                    dagger.internal.b.b(
                            UtilFactory.create(baseActivityModule, this.appCompatActivityProvider));
            this.activityProvider =
                    dagger.internal.b.b(
                            ActivityFactory.create(baseActivityModule, this.appCompatActivityProvider));
            this.messageViewProvider =
                    dagger.internal.b.b(
                            PresentationSystemFactory.create(
                                    baseActivityModule, this.appCompatActivityProvider));
            this.alertDialogViewProvider =
                    dagger.internal.b.b(
                            SystemPresenterFactory.create(
                                    baseActivityModule, this.appCompatActivityProvider));
            this.inputValidatorProvider =
                    dagger.internal.b.b(
                            ValidatorFactory.create(
                                    userInfoValidationModule));
            // The same length provider is kept in a local variable so the email validator below is
            // built from the exact instance stored in inputLengthProvider.
            Provider lengthProvider =
                    this.inputLengthProvider =
                            dagger.internal.b.b(IntegerFactory.create(userInfoValidationModule));
            this.emailValidatorProvider =
                    dagger.internal.b.b(
                            EmailValidatorFactory.create(
                                    userInfoValidationModule,
                                    this.emailValidatorImplProvider =
                                            EmailValidatorImplFactory.create(
                                                    inputValidatorProvider, lengthProvider)));
            // The password validator is kept in a local variable because the login field validator
            // below takes it together with the email validator. Both must already be assigned when
            // that statement runs.
            Provider passwordProvider =
                    this.passwordValidatorProvider =
                            dagger.internal.b.b(
                                    PasswordValidatorFactory.create(
                                            userInfoValidationModule,
                                            this.passwordValidatorImplProvider =
                                                    PasswordValidatorImplFactory.create(
                                                            inputValidatorProvider)));
            this.loginFieldValidatorProvider =
                    dagger.internal.b.b(
                            LoginFieldValidatorFactory.create(
                                    activityModule,
                                    this.loginFieldValidatorImplProvider =
                                            LoginFieldValidatorImplFactory.create(
                                                    emailValidatorProvider, passwordProvider)));
            this.loginRequestMapperProvider =
                    dagger.internal.b.b(
                            LoginMapperFactory.create(
                                    activityModule, LoginRequestMapperImplFactory.create()));
            this.myAccountAnalyticsProvider =
                    dagger.internal.b.b(
                            MyAccountAnalyticsFactory.create(
                                    userInfoValidationModule));
            this.navigatorProvider =
                    dagger.internal.b.b(
                            NavigationFactory.create(baseActivityModule, this.appCompatActivityProvider));
            this.bagAnalyticsProvider =
                    dagger.internal.b.b(AnalyticsBagFactory.create(activityModule));
            this.phoneFormatterProvider =
                    dagger.internal.b.b(
                            FormatterFactory.create(
                                    activityModule, PhoneFormatterFactory.create()));
            // The storage provider must be assigned before the account view model, which takes it
            // with the phone formatter.
            Provider storageProvider =
                    this.cloudConfigStorageProvider =
                            dagger.internal.b.b(StorageFactory.create(activityModule));
            this.myAccountViewModelProvider =
                    dagger.internal.b.b(
                            AccountPresenterFactory.create(
                                    activityModule,
                                    this.myAccountViewModelImplProvider =
                                            MyAccountViewModelFactory.create(
                                                    phoneFormatterProvider, storageProvider)));
            // The wishlist provider is assigned before the login view model, which takes it as its
            // last dependency.
            Provider wishlistProvider =
                    this.syncWishlistProvider =
                            dagger.internal.b.b(
                                    WishlistInteractorFactory.create(loginActivityModule));
            // The login view model is captured locally because the login presenter below is built
            // from it. The holder that wraps that presenter is what injectLoginActivity finally
            // hands to the activity.
            Provider viewModelProvider =
                    this.loginViewModelProvider =
                            dagger.internal.b.b(
                                    LoginViewModelFactory.create(
                                            activityModule,
                                            loginFieldValidatorProvider,
                                            loginRequestMapperProvider,
                                            myAccountAnalyticsProvider,
                                            navigatorProvider,
                                            bagAnalyticsProvider,
                                            myAccountViewModelProvider,
                                            wishlistProvider));
            this.loginViewModelHolderProvider =
                    dagger.internal.b.b(
                            LoginViewFactory.create(
                                    loginActivityModule,
                                    this.loginViewProvider =
                                            LoginPresenterFactory.create(
                                                    activityProvider,
                                                    messageViewProvider,
                                                    alertDialogViewProvider,
                                                    viewModelProvider)));
        }

        /**
         * appComponent is assigned before initialize so later builders and providers can reach it.
         */
        private LoginActivityComponentImpl(
                AppComponentImpl appComponent,
                BaseActivityModule baseActivityModule,
                LoginActivityModule loginActivityModule,
                PresentationModule activityModule,
                UserInfoValidationModule userInfoValidationModule,
                LoginActivity activityParam) {
            this.appComponent = appComponent;
            initialize(baseActivityModule, loginActivityModule, activityModule,
                    userInfoValidationModule, activityParam);
        }
    }

    /**
     * Holds one provider field for each address form validator.
     */
    private static final class AddressValidatorComponentImpl
            implements USEditAddressActivityComponent {
        private Provider<Integer> firstNameLengthProvider;

        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

        private Provider<FirstNameValidator> firstNameValidatorProvider;

        private Provider<Integer> lastNameLengthProvider;

        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

        private Provider<LastNameValidator> lastNameValidatorProvider;

        private Provider<PhoneValidatorProvider> phoneValidatorImplProvider;

        private Provider<PhoneValidator> phoneValidatorProvider;

        private Provider<StreetValidatorImpl> streetValidatorImplProvider;

        private Provider<StreetValidator> streetValidatorProvider;

        private Provider<CityValidator> cityValidatorProvider;

        private Provider<ZipCodeValidatorImpl> zipCodeValidatorImplProvider;

        private Provider<ZipCodeValidator> zipCodeValidatorProvider;
    }
}
