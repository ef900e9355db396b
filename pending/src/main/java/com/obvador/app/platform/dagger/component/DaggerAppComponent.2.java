package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.ForceUpdateActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2;
import com.obvador.app.platform.dagger.module.presentation.ModularPageListModule;
import com.obvador.app.platform.dagger.module.presentation.PageListIntegerFactory;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.PageDetailActivityInjector;
import com.obvador.app.platform.dagger.module.presentation.StoreFragmentSubcomponent;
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
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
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
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.stories.StoriesActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component implementation holding the app component and its activity and fragment subcomponents.
 */
public final class DaggerAppComponent {

    private static final class StoreSubcomponentImpl implements StoreSubcomponent {
        /**
         * The self reference is handed to child builders so that they can reach this
         * subcomponent's providers.
         */
        private final StoreSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final FindStoreComponentImpl findStoreComponent;

        private com.obvador.app.platform.view.store.StoreFragment injectStoreFragment(
                com.obvador.app.platform.view.store.StoreFragment fragment) {
            // The view model is taken from the enclosing FindStoreComponentImpl. If that provider
            // is scoped, the fragment shares the activity's instance. The cast narrows the
            // StoreViewModelImpl provider to the StoreViewModel type that the fragment expects.
            com.obvador.app.platform.view.store.StoreFragmentMembersInjector.injectViewModel(fragment,
                    (com.obvador.app.platform.presentation.store.StoreViewModel) findStoreComponent.storeViewModelProvider.get());
            // The permissions interactor is built on each injection, so the fragment gets its own
            // instance.
            com.obvador.app.platform.view.store.StoreFragmentMembersInjector.injectPermissionsInteractor(fragment,
                    findStoreComponent.permissionsInteractor());
            return fragment;
        }

        @Override
        public void inject(com.obvador.app.platform.view.store.StoreFragment fragment) {
            injectStoreFragment(fragment);
        }

        private StoreSubcomponentImpl(AppComponentImpl appComponent, FindStoreComponentImpl findStoreComponent,
                com.obvador.app.platform.view.store.StoreFragment fragment) {
            this.appComponent = appComponent;
            this.findStoreComponent = findStoreComponent;
        }
    }

    private static final class LookbookActivitySubcomponentImpl implements LookbookActivitySubcomponent {
        private final LookbookActivitySubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final LookbookComponentImpl lookbookComponent;

        private com.obvador.app.platform.view.lookbook.LookbookFragment injectLookbookFragment(
                com.obvador.app.platform.view.lookbook.LookbookFragment fragment) {
            // The analytics object comes from the enclosing lookbook component's provider. The
            // cast narrows it to the LookbookAnalytics type.
            com.obvador.app.platform.view.lookbook.LookbookFragmentMembersInjector.injectAnalytics(fragment,
                    (com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalytics) lookbookComponent.lookbookAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(com.obvador.app.platform.view.lookbook.LookbookFragment fragment) {
            injectLookbookFragment(fragment);
        }

        private LookbookActivitySubcomponentImpl(AppComponentImpl appComponent, LookbookComponentImpl lookbookComponent,
                com.obvador.app.platform.view.lookbook.LookbookFragment fragment) {
            this.appComponent = appComponent;
            this.lookbookComponent = lookbookComponent;
        }
    }

    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;
        private final AppComponentImpl appComponent;

        @Override
        public void inject(FiltersSelectionActivity filtersSelectionActivity) {

        }

        private FiltersSelectionComponentImpl(AppComponentImpl appComponent, FiltersSelectionActivity filtersSelectionActivity) {
            this.appComponent = appComponent;
        }
    }

    private static final class CategoryListComponentFactory implements CategoryListActivityComponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public CategoryListActivityComponent create(CategoryListActivity activity) {
            // A null activity fails immediately. Each created component gets its own new module
            // instances, so nothing module-held is shared between two activities.
            Preconditions.checkNotNull(activity);
            return new CategoryListComponentImpl(appComponent,
                    new com.obvador.app.platform.dagger.module.presentation.PresentationModule(),
                    new com.obvador.app.platform.dagger.module.presentation.CategoryListModule(), activity);
        }

        private CategoryListComponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class CategoryFragmentComponentFactory
            implements com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;
        private final BottomNavigationComponentImpl bottomNavigationComponent;

        @Override
        public com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent create(
                com.obvador.app.platform.view.category.CategoryFragment fragment) {
            // A null fragment is rejected. The parent bottom-navigation component is passed down
            // so the fragment subcomponent can use its bindings.
            Preconditions.checkNotNull(fragment);
            return new CategoryFragmentComponentImpl(appComponent, bottomNavigationComponent,
                    new com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentModule(), fragment);
        }

        private CategoryFragmentComponentFactory(AppComponentImpl appComponent, BottomNavigationComponentImpl bottomNavigationComponent) {
            this.appComponent = appComponent;
            this.bottomNavigationComponent = bottomNavigationComponent;
        }
    }

    private static final class BottomNavigationComponentFactory implements BottomNavigationActivityComponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public BottomNavigationActivityComponent create(BottomNavigationActivity activity) {
            // Fresh presentation and bottom-navigation modules are created for every activity
            // component.
            Preconditions.checkNotNull(activity);
            return new BottomNavigationComponentImpl(appComponent,
                    new com.obvador.app.platform.dagger.module.presentation.PresentationModule(),
                    new com.obvador.app.platform.dagger.module.presentation.BottomNavigationModule(), activity);
        }

        private BottomNavigationComponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class AddAddressComponentFactory implements AddAddressActivityComponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public AddAddressActivityComponent create(AddAddressActivity activity) {
            // Each add-address component gets new validation, address-validator and address-book
            // modules, so state held by those modules is never shared between screens.
            Preconditions.checkNotNull(activity);
            return new AddAddressComponentImpl(appComponent,
                    new com.obvador.app.platform.dagger.module.presentation.PresentationModule(),
                    new com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule(), new AddressValidatorModule2(),
                    new com.obvador.app.platform.dagger.module.presentation.AddressBookModule(), activity);
        }

        private AddAddressComponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ForceUpdateComponentFactory implements ForceUpdateActivityComponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public ForceUpdateActivityComponent create(ForceUpdateActivity activity) {
            // A null activity is rejected before the component and its new modules are built.
            Preconditions.checkNotNull(activity);
            return new ForceUpdateComponentImpl(appComponent,
                    new com.obvador.app.platform.dagger.module.presentation.PresentationModule(),
                    new ForceUpdateActivitySubcomponent(), activity);
        }

        private ForceUpdateComponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // A null Application is rejected here, at the setter, rather than later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // build() throws if application() was never called, so the component cannot exist
            // without an Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    private static final class PageDetailSubcomponent implements PageDetailActivityComponent {
        private Provider<PageDetailActivity> pageDetailActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;
        private Provider<com.obvador.app.platform.view.base.MenuItemHandler> baseViewProvider;
        private Provider<com.obvador.app.platform.util.SystemHelper> utilProvider;
        private Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider;
        private final PageDetailSubcomponent self = this;
        private final AppComponentImpl appComponent;
        private final com.obvador.platform.core.dagger.PermissionsModule coreModule;

        private PageDetailSubcomponent(AppComponentImpl appComponent,
                com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
                PageDetailActivityInjector pageDetailActivityInjector,
                com.obvador.platform.core.dagger.PermissionsModule coreModule,
                PageDetailActivity pageDetailActivity) {
            this.appComponent = appComponent;
            this.coreModule = coreModule;
            // The fields are assigned before initialize() runs. coreModule is kept because
            // providePermissionsInteractor() still needs it after construction.
            initialize(presentationModule, pageDetailActivityInjector, coreModule, pageDetailActivity);
        }

        private void initialize(final com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
                PageDetailActivityInjector pageDetailActivityInjector,
                final com.obvador.platform.core.dagger.PermissionsModule coreModule,
                final PageDetailActivity pageDetailActivityParam) {

            // The assignment order is fixed: the activity, then the AppCompatActivity derived from
            // it, then everything built on that AppCompatActivity. Moving a consumer above its
            // input would pass a provider that has not been assigned yet.
            this.pageDetailActivityProvider = InstanceFactory.create(pageDetailActivityParam);

            this.appCompatActivityProvider = DoubleCheck
                    .provider(com.obvador.platform.core.dagger.ActivityFactory.create(pageDetailActivityInjector, pageDetailActivityProvider));

            // Each of these is scoped, so one instance exists per page detail activity component
            // and all are derived from the same AppCompatActivity.
            this.cartBadgeProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory.create(presentationModule, appCompatActivityProvider));

            this.baseViewProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));

            this.utilProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.UtilFactory.create(presentationModule, appCompatActivityProvider));

            this.navigatorProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.NavigationFactory.create(presentationModule, appCompatActivityProvider));
        }

        private PageDetailActivity injectPageDetailActivity(PageDetailActivity instance) {
            // Base members are injected before the page-specific ones, and each value comes from a
            // provider that is scoped to this subcomponent.
            com.obvador.app.platform.view.base.BaseActivityInjector.injectCartBadgeView(instance, cartBadgeProvider.get());
            com.obvador.app.platform.view.base.BaseActivityInjector.injectMenuHandler(instance, baseViewProvider.get());
            com.obvador.app.platform.view.base.BaseActivityInjector.injectTracker(instance, utilProvider.get());
            com.obvador.app.platform.view.page.PageDetailActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
            // The permissions value is not scoped, so each injection asks the core module for a
            // new one, built on the shared AppCompatActivity.
            com.obvador.app.platform.view.page.PageDetailActivityMembersInjector.injectPermissions(instance, providePermissionsInteractor());
            return instance;
        }

        /**
         * This calls the core module's factory method directly, once per call. It is not cached.
         */
        private com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission providePermissionsInteractor() {
            return com.obvador.platform.core.dagger.PermissionsHelperFactory.providePermissionsHelper(coreModule, appCompatActivityProvider.get());
        }

        @Override
        public void inject(PageDetailActivity activity) {
            injectPageDetailActivity(activity);
        }
    }

    private static final class ModularPageListSubcomponent implements ModularPageListActivityComponent {
        private final ModularPageListSubcomponent self = this;
        private final AppComponentImpl appComponent;

        private Provider<ModularPageListActivity> pageListActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;
        private Provider<com.obvador.app.platform.view.base.MenuItemHandler> baseViewProvider;

        private Provider<com.obvador.app.platform.util.SystemHelper> utilProvider;

        private Provider<com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent.Factory> pageFragmentFactoryProvider;

        private Provider<Activity> activityProvider;

        private Provider<Integer> integerProvider;

        private Provider<com.obvador.app.platform.presentation.system.DialogMessageFactory> systemDataProvider;

        private Provider<com.obvador.app.platform.presentation.system.MessageView> systemPresenterProvider;

        private Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider;

        private ModularPageListSubcomponent(AppComponentImpl appComponent,
                com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
                ModularPageListModule modularPageListModule,
                ModularPageListActivity modularPageListActivity) {
            this.appComponent = appComponent;
            // appComponent must be set before initialize(), because the page fragment factory
            // provider captures it.
            initialize(presentationModule, modularPageListModule, modularPageListActivity);
        }

        /**
         * The second map is empty, so no injectors are keyed by class name. A lookup succeeds only
         * for classes present in injectorMap(), and a new dispatcher is created on every call.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        private void initialize(final com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
                final ModularPageListModule modularPageListModule,
                final ModularPageListActivity modularPageListActivityParam) {

            // The activity instance is wrapped first because the AppCompatActivity provider below
            // is derived from it. Every consumer that follows depends on that AppCompatActivity
            // provider, so the order of these assignments matters.
            this.pageListActivityProvider = InstanceFactory.create(modularPageListActivityParam);

            // DoubleCheck memoises the value, so all providers in this subcomponent share one
            // AppCompatActivity for its lifetime.
            this.appCompatActivityProvider = DoubleCheck
                    .provider(com.obvador.platform.core.dagger.ActivityFactory.create(modularPageListModule, pageListActivityProvider));

            this.cartBadgeProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory.create(presentationModule, appCompatActivityProvider));

            this.baseViewProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));

            this.utilProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.UtilFactory.create(presentationModule, appCompatActivityProvider));

            // A new PageFragmentComponentBuilder is returned on every get(). Each one captures
            // this subcomponent, so page fragments created through it can reach the list
            // activity's scoped providers, such as the integer, navigator and system presenter.
            this.pageFragmentFactoryProvider = new Provider<com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent.Factory>() {
                @Override
                public com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent.Factory get() {
                    return new PageFragmentComponentBuilder(
                            ModularPageListSubcomponent.this.appComponent, ModularPageListSubcomponent.this.self);
                }
            };

            // The Activity binding is produced from the shared AppCompatActivity and memoised, so
            // page view binders all see one activity.
            this.activityProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.PresentationActivityFactory.create(presentationModule, appCompatActivityProvider));

            // The Integer is derived from the module and the activity and is scoped here. Every
            // page view model created under this list activity therefore receives the same value.
            this.integerProvider = DoubleCheck
                    .provider(PageListIntegerFactory.create(modularPageListModule, pageListActivityProvider));

            // The dialog message factory depends only on the presentation module and is scoped to
            // this subcomponent.
            this.systemDataProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.DialogMessageFactoryProvider.create(presentationModule));

            this.systemPresenterProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory.create(presentationModule, appCompatActivityProvider));

            this.navigatorProvider = DoubleCheck
                    .provider(com.obvador.app.platform.dagger.module.presentation.NavigationFactory.create(presentationModule, appCompatActivityProvider));
        }

        private ModularPageListActivity injectModularPageListActivity(ModularPageListActivity instance) {
            // Repeated injections of the same activity receive the same scoped cart badge, menu
            // handler and tracker.
            com.obvador.app.platform.view.base.BaseActivityInjector.injectCartBadgeView(instance, cartBadgeProvider.get());
            com.obvador.app.platform.view.base.BaseActivityInjector.injectMenuHandler(instance, baseViewProvider.get());
            com.obvador.app.platform.view.base.BaseActivityInjector.injectTracker(instance, utilProvider.get());
            // Each injection of the activity receives a freshly built dispatching injector holding
            // the current injector map.
            com.obvador.app.platform.view.page.ModularPageListActivityMembersInjector.injectAndroidInjector(instance, androidInjector());
            return instance;
        }

        /**
         * The map is rebuilt on every call, and the expected size of 35 matches the 35 entries
         * below. ImmutableMap's builder throws at build() if a class key is added twice, so each
         * activity or fragment class may appear only once. The raw Provider casts are needed
         * because the map's value type is a wildcard-parameterised factory.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            return ImmutableMap
                    .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                            35).put(FiltersSelectionActivity.class, (Provider) appComponent.filtersSelectionInjector)
                    .put(ForceUpdateActivity.class, (Provider) appComponent.forceUpdateInjector)
                    .put(EditAccountActivity.class, (Provider) appComponent.editAccountInjector)
                    .put(RegisterAccountActivity.class, (Provider) appComponent.registerAccountInjector)
                    .put(AddAddressActivity.class, (Provider) appComponent.addAddressInjector)
                    .put(PoqAddressBookActivity.class, (Provider) appComponent.addressBookInjector)
                    .put(EditAddressActivity.class, (Provider) appComponent.editAddressInjector)
                    .put(USAddAddressActivity.class, (Provider) appComponent.usAddAddressInjector)
                    .put(USEditAddressActivity.class, (Provider) appComponent.usEditAddressInjector)
                    .put(LoginActivity.class, (Provider) appComponent.loginInjector)
                    .put(LookbookActivity.class, (Provider) appComponent.lookbookInjector)
                    .put(BottomNavigationActivity.class, (Provider) appComponent.bottomNavigationInjector)
                    .put(OrderHistoryActivity.class, (Provider) appComponent.orderHistoryInjector)
                    .put(OrderDetailsActivity.class, (Provider) appComponent.orderDetailsInjector)
                    .put(FiltersActivity.class, (Provider) appComponent.filtersInjector)
                    .put(StaticFilterActivity.class, (Provider) appComponent.staticFilterInjector)
                    .put(ProductListActivity.class, (Provider) appComponent.productListInjector)
                    .put(SearchActivity.class, (Provider) appComponent.searchInjector)
                    .put(com.obvador.app.platform.presentation.splash.view.SplashActivity.class, (Provider) appComponent.splashInjector)
                    .put(StoreDetailsActivity.class, (Provider) appComponent.storeDetailsInjector)
                    .put(StoriesActivity.class, (Provider) appComponent.storiesInjector)
                    .put(WishListActivity.class, (Provider) appComponent.wishListInjector)
                    .put(PoqWebViewAuthActivity.class, (Provider) appComponent.webViewAuthInjector)
                    .put(PoqWebViewActivity.class, (Provider) appComponent.webViewInjector)
                    .put(FindStoreActivity.class, (Provider) appComponent.findStoreInjector)
                    .put(ModularPageListActivity.class, (Provider) appComponent.modularPageListInjector)
                    .put(PageDetailActivity.class, (Provider) appComponent.pageDetailInjector)
                    .put(FavouriteStoreActivity.class, (Provider) appComponent.favouriteStoreInjector)
                    .put(CategoryListActivity.class, (Provider) appComponent.categoryListInjector)
                    .put(SearchByZipCodeActivity.class, (Provider) appComponent.searchByZipCodeInjector)
                    .put(MyAccountActivity.class, (Provider) appComponent.myAccountInjector)
                    .put(CountrySwitcherChangeCountryActivity.class, (Provider) appComponent.changeCountryInjector)
                    .put(CountrySwitcherSelectCountryActivity.class, (Provider) appComponent.selectCountryInjector)
                    .put(LoginGateActivity.class, (Provider) appComponent.loginGateInjector)
                    .put(com.obvador.app.platform.view.page.fragment.PageFragment.class,
                            (Provider) pageFragmentFactoryProvider).build();
        }

        @Override
        public void inject(ModularPageListActivity activity) {
            injectModularPageListActivity(activity);
        }
    }

    private static final class PageModuleSubcomponent
            implements com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent {
        private Provider<com.obvador.app.platform.domain.interactor.page.PageByIdInteractor> pageUseCaseProvider;

        private Provider<com.obvador.app.platform.domain.interactor.page.PagesInteractor> pageInteractorProvider;

        private Provider<com.obvador.app.platform.presentation.page.viewmodel.PageViewModelImpl> pageViewModelProvider;

        private Provider<com.obvador.app.platform.presentation.page.viewmodel.PageViewModel> pageViewModelFactoryProvider;

        private Provider<com.obvador.app.platform.presentation.page.factory.PageFactory> pageFactoryProvider;

        private Provider<com.obvador.app.platform.view.page.PageLinkMapper> pageViewProvider;

        private Provider<com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics> bannersAnalyticsProvider;

        private Provider<com.obvador.app.platform.view.page.fragment.PageFragment> pageFragmentProvider;

        private Provider<com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory> pageFactoryBuilderProvider;

        private Provider<com.obvador.app.platform.factory.view.more.MorePageViewFactory> moreFactoryProvider;

        private Provider<com.obvador.app.platform.view.page.factory.PageViewHolderFactory> pageViewFactoryProvider;

        private Provider<com.obvador.app.platform.view.page.adapter.PageAdapter> pageAdapterProvider;

        private Provider<com.obvador.app.platform.presentation.base.adapter.RxListAdapter<com.obvador.app.platform.domain.page.models.Page>> pageAdapterItemsProvider;

        private Provider<com.obvador.app.platform.view.page.viewbinder.PageViewBinder> viewBinderProvider;

        private Provider<com.obvador.app.platform.view.page.viewbinder.PageBinder> pageFragmentViewBinderProvider;

        private final PageModuleSubcomponent self = this;

        private final AppComponentImpl appComponent;

        private final ModularPageListSubcomponent modularPageListSubcomponent;

        private void initialize(com.obvador.app.platform.dagger.module.presentation.page.PageModule pageModule,
                com.obvador.app.platform.view.page.fragment.PageFragment pageFragmentParam) {
            // Both interactors are scoped to the page fragment subcomponent and are shared by the
            // view model built below.
            pageUseCaseProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageByIdInteractorFactory.create(pageModule));
            pageInteractorProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PagesInteractorFactory.create(pageModule));
            // The inner PageViewModelImplFactory is left unscoped and is kept in
            // pageViewModelProvider, so each get() on it builds a new PageViewModelImpl. The
            // DoubleCheck wrapper around PageViewModelFactory means binders still see one
            // PageViewModel per page fragment subcomponent. The integer and dialog-message
            // dependencies come from the parent ModularPageListSubcomponent, so every page
            // fragment under one list activity shares them.
            pageViewModelFactoryProvider = DoubleCheck.provider(
                    com.obvador.app.platform.presentation.page.viewmodel.PageViewModelFactory.create(pageModule,
                    pageViewModelProvider = com.obvador.app.platform.presentation.page.viewmodel.PageViewModelImplFactory.create(
                            modularPageListSubcomponent.integerProvider, pageUseCaseProvider, pageInteractorProvider,
                            modularPageListSubcomponent.systemDataProvider)));
            // The page factory wraps a new PageFactoryImpl from the module and is memoised for
            // this fragment.
            pageFactoryProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageFactoryFactory.create(pageModule,
                    com.obvador.app.platform.factory.presentation.page.PageFactoryImplFactory.create()));
            pageViewProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageLinkMapperFactory.create(pageModule));
            bannersAnalyticsProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.BannersAnalyticsFactory.create(pageModule));
            // InstanceFactory is a Dagger Factory, and the cast lets it be passed where
            // PageSecondaryFactoryFactory.create expects one. The same object is also kept as
            // pageFragmentProvider, which always returns the fragment this subcomponent was
            // created for.
            Factory pageFragmentFactory = (Factory) (pageFragmentProvider = InstanceFactory.create(pageFragmentParam));
            // The raw local lets the scoped secondary-factory provider be reused below without
            // repeating its generic type. It must be assigned before the adapter chain that
            // consumes it.
            Provider pageSecondaryFactoryProvider = pageFactoryBuilderProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageSecondaryFactoryFactory.create(pageModule,
                    pageViewProvider, bannersAnalyticsProvider, pageFragmentFactory));
            // This chain is built inside-out. MorePageViewFactoryImpl needs pageFactoryProvider
            // and pageSecondaryFactoryProvider, which are assigned above, so those two assignments
            // must stay earlier in this method. The view-holder factory is scoped, but the adapter
            // factory is not, so every get() on pageAdapterProvider builds a new PageAdapter. The
            // adapter-items provider is scoped, so it holds one item list per page fragment
            // subcomponent.
            pageAdapterItemsProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageAdapterItemsFactory.create(pageModule,
                    pageAdapterProvider = com.obvador.app.platform.view.page.adapter.PageAdapterFactory.create(
                    pageViewFactoryProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageViewHolderFactoryFactory.create(pageModule,
                    moreFactoryProvider = com.obvador.app.platform.factory.view.more.MorePageViewFactoryImplFactory.create(
                            pageFactoryProvider, pageSecondaryFactoryProvider))))));
            // The view binder combines the parent's activity and system-presenter providers with
            // this fragment's view model and adapter items. Only the outer PageBinder is scoped,
            // so one binder exists per page fragment subcomponent.
            pageFragmentViewBinderProvider = DoubleCheck.provider(
                    com.obvador.app.platform.dagger.module.presentation.page.PageBinderFactory.create(pageModule,
                    viewBinderProvider = com.obvador.app.platform.view.page.viewbinder.PageViewBinderFactory.create(
                            modularPageListSubcomponent.activityProvider, pageViewModelFactoryProvider, pageAdapterItemsProvider,
                            modularPageListSubcomponent.systemPresenterProvider)));
        }

        private com.obvador.app.platform.view.page.fragment.PageFragment injectPageFragment(
                com.obvador.app.platform.view.page.fragment.PageFragment instance) {
            // The binder is scoped per page fragment subcomponent, so repeated get() calls return
            // the same PageBinder.
            com.obvador.app.platform.view.page.fragment.PageFragmentMembersInjector.injectPageBinder(instance,
                    pageFragmentViewBinderProvider.get());
            // The page fragment receives the list activity's scoped navigator, so fragment and
            // activity navigate through the same instance.
            com.obvador.app.platform.view.page.fragment.PageFragmentMembersInjector.injectNavigator(instance,
                    (com.obvador.app.platform.navigation.Navigator) modularPageListSubcomponent.navigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(com.obvador.app.platform.view.page.fragment.PageFragment pageFragment) {
            injectPageFragment(pageFragment);
        }

        private PageModuleSubcomponent(AppComponentImpl appComponent, ModularPageListSubcomponent modularPageListSubcomponent,
                com.obvador.app.platform.dagger.module.presentation.page.PageModule pageModule,
                com.obvador.app.platform.view.page.fragment.PageFragment pageFragmentParam) {
            this.appComponent = appComponent;
            this.modularPageListSubcomponent = modularPageListSubcomponent;
            // Both fields must be set before initialize(), because it reads the parent
            // subcomponent's providers.
            initialize(pageModule, pageFragmentParam);
        }
    }

    private static final class FindStoreComponentImpl implements FindStoreActivityComponent {
        private Provider<FindStoreActivity> findStoreActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;
        private Provider<com.obvador.app.platform.view.base.MenuItemHandler> baseViewProvider;
        private Provider<com.obvador.app.platform.util.SystemHelper> utilProvider;
        private Provider<com.obvador.app.platform.presentation.system.SystemSettingsHandler> systemSettingsHandlerProvider;
        private Provider<StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;
        private Provider<com.obvador.app.platform.dagger.module.presentation.StoreMapSubcomponent.Factory> storeMapSubcomponentFactoryProvider;
        private Provider<StoreSubcomponent.Factory> storeSubcomponentFactoryProvider;
        private Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider;
        private Provider<com.obvador.app.platform.presentation.store.StoreViewModelImpl> storeViewModelProvider;
        private Provider<com.obvador.app.platform.mapper.Mapper<com.obvador.app.platform.domain.permission.models.Permission, com.tbruyelle.rxpermissions2.Permission>> permissionMapperProvider;
        private Provider<com.obvador.app.platform.data.repository.PermissionsDataSource> permissionsDataSourceProvider;
        private Provider<com.obvador.app.platform.data.repository.PermissionRepositoryImpl> permissionRepositoryImplProvider;
        private Provider<com.obvador.app.platform.data.repository.PermissionRepository> permissionRepositoryProvider;
        private final FindStoreComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final com.obvador.platform.core.dagger.PermissionsModule coreModule;

        /**
         * As in ModularPageListSubcomponent, a new dispatching injector is built per call, and its
         * string-keyed map is empty.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        /**
         * This is not scoped either, so each call creates a new interactor from the core module.
         */
        private com.obvador.app.platform.domain.interactor.permissions.PermissionsInteractor permissionsInteractor() {
            return com.obvador.platform.core.dagger.PermissionsInteractorFactory.providePermissionsInteractor(coreModule,
                    permissionsRequester());
        }
    }
}
