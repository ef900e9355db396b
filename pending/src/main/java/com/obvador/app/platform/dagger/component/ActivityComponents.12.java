package com.obvador.app.platform.dagger.component;

import android.app.Application;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule2;
import com.obvador.app.platform.dagger.module.presentation.AddressBookModule;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2;
import com.obvador.app.platform.dagger.module.presentation.BottomNavigationActivityModule;
import com.obvador.app.platform.dagger.module.presentation.CategoryListActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.ContentBlockModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.EditAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule;
import com.obvador.app.platform.dagger.module.presentation.FactoryModule;
import com.obvador.app.platform.dagger.module.presentation.FiltersModule;
import com.obvador.app.platform.dagger.module.presentation.ForceUpdateActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.LoginActivityModule;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.LookbookModule;
import com.obvador.app.platform.dagger.module.presentation.MainActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.MainModule;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailsActivityModule;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.ProductListModule;
import com.obvador.app.platform.dagger.module.presentation.RegisterAccountActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.SearchModule;
import com.obvador.app.platform.dagger.module.presentation.SplashModule;
import com.obvador.app.platform.dagger.module.presentation.StaticFilterActivityModule;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailsActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoriesActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoriesModule;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountModule;
import com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageModule;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishListActivityModule;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.main.view.MainTabsFragment;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.category.CategoriesFragment;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.page.fragment.PageFragment;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.stories.ProductsBottomSheetFragment;
import com.obvador.app.platform.view.stories.ProductsBottomSheetInjector;
import com.obvador.app.platform.view.stories.StoriesActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.wishlist.WishlistFragment;
import com.obvador.platform.core.dagger.PermissionsModule;
import dagger.internal.Preconditions;

/**
 * View components.
 */
public final class ActivityComponents {

    /**
     * Factory for the country switcher activity component.
     */
    private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
        /**
         * Every activity component made by this factory shares this one application component as
         * its parent.
         */
        private final AppComponentImpl appComponent;

        @Override
        public CountrySwitcherSelectCountryActivityComponent create(final CountrySwitcherSelectCountryActivity activity) {
            // Rejects a null activity with NullPointerException before any module or component is
            // built.
            Preconditions.checkNotNull(activity);
            // Every create call gets fresh module instances. Module state is per activity, and the
            // only object shared between activities is the application component.
            return new CountrySwitcherSelectCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherSelectCountryModule(), activity);
        }

        private CountrySwitcherSelectCountryBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the category list activity component.
     */
    private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public CategoryListActivityComponent create(final CategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            // The category list module is passed as the second module argument. Argument order
            // must match the component constructor, since the modules have different types but the
            // same position pattern across builders.
            return new CategoryListComponentImpl(appComponent, new PresentationModule2(),
                new CategoryListActivitySubcomponent(), activity);
        }

        private CategoryListComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the wishlist fragment component inside the wishlist activity.
     */
    private static final class WishListPresenterBuilder implements WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder {
        /**
         * Kept alongside the parent so the fragment component can reach application-wide bindings
         * directly as well as activity ones.
         */
        private final AppComponentImpl applicationComponent;

        /**
         * The fragment component depends on this activity-level instance. One builder only ever
         * creates children of that one activity component.
         */
        private final WishListActivityComponentImpl parentSubcomponent;

        @Override
        public WishlistFragmentSubcomponent create(final WishlistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Fragments made through this builder resolve parent bindings from the wishlist
            // activity component. WishListFragmentBuilder serves the same fragment type under the
            // bottom navigation component, so which builder is used decides the fragment's
            // dependencies.
            return new WishListViewComponent(applicationComponent, parentSubcomponent, new WishListModule(), fragment);
        }

        private WishListPresenterBuilder(final AppComponentImpl applicationComponent,
            final WishListActivityComponentImpl parentSubcomponent) {
            this.applicationComponent = applicationComponent;
            this.parentSubcomponent = parentSubcomponent;
        }
    }

    /**
     * Factory for the WishList activity component.
     */
    private static final class WishListComponentBuilder implements com.obvador.app.platform.dagger.component.WishListActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.WishListActivityComponent create(final WishListActivity activity) {
            Preconditions.checkNotNull(activity);
            // The returned activity component is also the parent used by WishListPresenterBuilder
            // for the wishlist fragment.
            return new WishListActivityComponentImpl(appComponent, new PresentationModule2(), new WishListActivityModule(), activity);
        }

        private WishListComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the products bottom sheet of the stories activity.
     */
    private static final class StoriesMembersInjector implements StoriesActivitySubcomponent {
        private final StoriesMembersInjector self = this;

        private final AppComponentImpl applicationComponent;

        private final StoriesActivityComponentImpl parentSubcomponent;

        private ProductsBottomSheetFragment injectStoriesView(final ProductsBottomSheetFragment instance) {
            // Both values are read from the parent stories activity component at injection time.
            // The bottom sheet therefore gets the favourite factory and navigator bound in that
            // activity's graph, not the application's. Changing the parent's bindings changes what
            // the fragment receives.
            ProductsBottomSheetInjector.injectFavouriteFactory(instance, parentSubcomponent.favouriteViewFactoryProvider.get());
            // Injection order follows the calls here: favourite factory first, then navigator. A
            // fragment setter that relies on the factory already being set depends on this order.
            ProductsBottomSheetInjector.injectNavigator(instance, parentSubcomponent.navigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(final ProductsBottomSheetFragment instance) {
            // Mutates the given fragment in place. The returned reference from the helper is the
            // same instance, so nothing new is created.
            injectStoriesView(instance);
        }

        private StoriesMembersInjector(final AppComponentImpl applicationComponent,
            final StoriesActivityComponentImpl parentSubcomponent,
            final ProductsBottomSheetFragment instance) {
            this.applicationComponent = applicationComponent;
            this.parentSubcomponent = parentSubcomponent;
        }
    }

    /**
     * Factory for the products bottom sheet component of the stories activity.
     */
    private static final class StoriesPresenterBuilder implements StoriesActivitySubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final StoriesActivityComponentImpl storiesActivityComponent;

        @Override
        public StoriesActivitySubcomponent create(final ProductsBottomSheetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The component holds references to the application component and to this stories
            // activity component. It must not outlive the activity that created the parent.
            return new StoriesMembersInjector(appComponent, storiesActivityComponent, fragment);
        }

        private StoriesPresenterBuilder(final AppComponentImpl appComponent, final StoriesActivityComponentImpl storiesActivityComponent) {
            this.appComponent = appComponent;
            this.storiesActivityComponent = storiesActivityComponent;
        }
    }

    /**
     * Factory for the stories activity component.
     */
    private static final class StoriesComponentBuilder implements com.obvador.app.platform.dagger.component.StoriesActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.StoriesActivityComponent create(final StoriesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new StoriesActivityComponentImpl(appComponent, new PresentationModule2(), new StoriesModule(), activity);
        }

        private StoriesComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the store details activity component.
     */
    private static final class StoreDetailsComponentBuilder implements com.obvador.app.platform.dagger.component.StoreDetailsActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.StoreDetailsActivityComponent create(final StoreDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            // This is the only activity builder here that also supplies a PermissionsModule.
            // Bindings from that module are available to the store details graph alone among these
            // factories.
            return new StoreDetailsActivityComponentImpl(appComponent, new PresentationModule2(),
                new StoreDetailsActivitySubcomponent(), new PermissionsModule(), activity);
        }

        private StoreDetailsComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the splash activity component.
     */
    private static final class SplashComponentBuilder implements SplashActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public SplashActivityComponent create(final SplashActivity splashActivity) {
            Preconditions.checkNotNull(splashActivity);
            return new SplashActivityInjector(appComponent, new PresentationModule2(), new SplashModule(), splashActivity);
        }

        private SplashComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the search activity component.
     */
    private static final class SearchComponentBuilder implements SearchActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public SearchActivityComponent create(final SearchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchActivityInjector(appComponent, new PresentationModule2(), new SearchModule(), activity);
        }

        private SearchComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the product list activity component.
     */
    private static final class ProductListComponentBuilder implements ProductListActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public ProductListActivityComponent create(final ProductListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProductListInjector(appComponent, new PresentationModule2(), new ProductListModule(), activity);
        }

        private ProductListComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the static filter activity component.
     */
    private static final class StaticFilterComponentBuilder implements StaticFilterActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public StaticFilterActivityComponent create(final StaticFilterActivity activity) {
            Preconditions.checkNotNull(activity);
            // Unlike most builders here, no PresentationModule2 is supplied. Bindings that come
            // only from that module are absent from the static filter graph.
            return new StaticFilterInjector(appComponent, new StaticFilterActivityModule(), activity);
        }

        private StaticFilterComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the filters selection activity.
     */
    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;

        private final AppComponentImpl appComponent;

        @Override
        public void inject(final FiltersSelectionActivity activity) {
            // The activity has no members to inject.
        }

        private FiltersSelectionComponentImpl(final AppComponentImpl appComponent, final FiltersSelectionActivity activity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the filters activity component.
     */
    private static final class FiltersComponentBuilder implements FiltersActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public FiltersActivityComponent create(final FiltersActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FiltersInjector(appComponent, new PresentationModule2(), new FiltersModule(), activity);
        }

        private FiltersComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the filters selection activity component.
     */
    private static final class FiltersSelectionComponentBuilder implements FiltersSelectionActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public FiltersSelectionActivityComponent create(final FiltersSelectionActivity activity) {
            Preconditions.checkNotNull(activity);
            // No module is supplied. The created component's inject method leaves the activity
            // untouched.
            return new FiltersSelectionComponentImpl(appComponent, activity);
        }

        private FiltersSelectionComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the order details activity component.
     */
    private static final class OrderDetailsComponentBuilder implements com.obvador.app.platform.dagger.component.OrderDetailsActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.OrderDetailsActivityComponent create(final OrderDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderDetailsActivityComponentImpl(appComponent, new PresentationModule2(), new OrderDetailsActivityModule(), activity);
        }

        private OrderDetailsComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the order history activity component.
     */
    private static final class OrderHistoryComponentBuilder implements com.obvador.app.platform.dagger.component.OrderHistoryActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.OrderHistoryActivityComponent create(final OrderHistoryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OrderHistoryActivityComponentImpl(appComponent, new PresentationModule2(), new OrderHistoryActivityModule(), activity);
        }

        private OrderHistoryComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the bottom navigation activity component.
     */
    private static final class BottomNavigationComponentBuilder implements com.obvador.app.platform.dagger.component.BottomNavigationActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public BottomNavigationActivityComponent create(final BottomNavigationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BottomNavigationComponent(appComponent, new PresentationModule2(), new BottomNavigationActivityModule(), activity);
        }

        private BottomNavigationComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the my account fragment component.
     */
    private static final class MyAccountPresenterBuilder implements MyAccountModule.MyAccountSubcomponentBuilder {
        private final AppComponentImpl parentComponent;

        /**
         * Despite the field name, this is the bottom navigation activity component. The my account
         * fragment component is a child of it.
         */
        private final BottomNavigationComponent myAccountComponent;

        @Override
        public MyAccountModule create(final MyAccountContentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new content block module is passed on every create, so state held by the module is
            // never shared between two fragment instances.
            return new MyAccountViewInjector(parentComponent, myAccountComponent, new ContentBlockModule(), fragment);
        }

        private MyAccountPresenterBuilder(final AppComponentImpl parentComponent, final BottomNavigationComponent myAccountComponent) {
            this.parentComponent = parentComponent;
            this.myAccountComponent = myAccountComponent;
        }
    }

    /**
     * Factory for the page fragment component.
     */
    private static final class PagePresenterBuilder implements PageFragmentSubcomponent.PageFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponent;

        private final BottomNavigationComponent parentSubcomponent;

        @Override
        public PageFragmentSubcomponent create(final PageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PageFragmentInjector(appComponent, parentSubcomponent, new PageModule(), fragment);
        }

        private PagePresenterBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent parentSubcomponent) {
            this.appComponent = appComponent;
            this.parentSubcomponent = parentSubcomponent;
        }
    }

    /**
     * Factory for the wishlist fragment component inside the bottom navigation activity.
     */
    private static final class WishListFragmentBuilder implements WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponent;

        private final BottomNavigationComponent parentSubcomponent;

        @Override
        public WishlistFragmentSubcomponent create(final WishlistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Same fragment type and module as WishListPresenterBuilder, but the parent here is
            // the bottom navigation component. Bindings missing from that parent are not picked up
            // from the wishlist activity graph.
            return new WishlistSubcomponentImpl(appComponent, parentSubcomponent, new WishListModule(), fragment);
        }

        private WishListFragmentBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent parentSubcomponent) {
            this.appComponent = appComponent;
            this.parentSubcomponent = parentSubcomponent;
        }
    }

    /**
     * Factory for the category fragment component.
     */
    private static final class CategorySubcomponentBuilder implements CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponent;

        private final BottomNavigationComponent categoryComponent;

        @Override
        public CategoryFragmentSubcomponent create(final CategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CategoryModuleComponent(appComponent, categoryComponent, new CategoryModule(), fragment);
        }

        private CategorySubcomponentBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent categoryComponent) {
            this.appComponent = appComponent;
            this.categoryComponent = categoryComponent;
        }
    }

    /**
     * Factory for the main tabs fragment component.
     */
    private static final class MainFragmentBuilder implements MainActivitySubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final BottomNavigationComponent parentSubcomponent;

        @Override
        public MainActivitySubcomponent create(final MainTabsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MainSubcomponentImpl(appComponent, parentSubcomponent, new MainModule(), fragment);
        }

        private MainFragmentBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent parentSubcomponent) {
            this.appComponent = appComponent;
            this.parentSubcomponent = parentSubcomponent;
        }
    }

    /**
     * Factory for the lookbook image fragment component.
     */
    private static final class LookbookFragmentComponentBuilder implements LookbookActivitySubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final LookbookActivityComponentImpl lookbookComponent;

        @Override
        public LookbookActivitySubcomponent create(final LookbookImageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LookbookActivityInjector(appComponent, lookbookComponent, fragment);
        }

        private LookbookFragmentComponentBuilder(final AppComponentImpl appComponent, final LookbookActivityComponentImpl lookbookComponent) {
            this.appComponent = appComponent;
            this.lookbookComponent = lookbookComponent;
        }
    }

    /**
     * Factory for the lookbook activity component.
     */
    private static final class LookbookComponentBuilder implements com.obvador.app.platform.dagger.component.LookbookActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.LookbookActivityComponent create(final LookbookActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LookbookActivityComponentImpl(appComponent, new PresentationModule2(), new LookbookModule(), activity);
        }

        private LookbookComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the login activity component.
     */
    private static final class LoginComponentBuilder implements com.obvador.app.platform.dagger.component.LoginActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.LoginActivityComponent create(final LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            // Login gets both presentation modules plus user info validation. The constructor's
            // module order here differs from the address builders, so moving a module between
            // positions is a type error rather than a silent swap.
            return new LoginActivityComponentImpl(appComponent, new PresentationModule2(),
                new LoginActivityModule(), new PresentationModule(), new UserInfoValidationModule(), activity);
        }

        private LoginComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the US edit address activity component.
     */
    private static final class USEditAddressComponentBuilder implements com.obvador.app.platform.dagger.component.USEditAddressActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.USEditAddressActivityComponent create(final USEditAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            // The US edit screen reuses the address book module with the first address validator
            // module. The non-US EditAddressComponentBuilder uses AddressValidatorModule2, so the
            // two screens can validate differently.
            return new AddressValidatorComponentImpl(appComponent, new PresentationModule2(), new AddressBookModule(), new AddressValidatorModule(), new UserInfoValidationModule(), activity);
        }

        private USEditAddressComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the USAddAddressActivity component.
     */
    private static final class USAddAddressComponentBuilder implements com.obvador.app.platform.dagger.component.USAddAddressActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.USAddAddressActivityComponent create(final USAddAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            // The US add screen pairs AddAddressModule2 with AddressValidatorModule, while
            // AddAddressComponentBuilder pairs AddAddressModule with AddressValidatorModule2.
            // Swapping them changes which validator each screen uses.
            return new USAddAddressComponent(appComponent, new PresentationModule2(), new AddAddressModule2(), new AddressValidatorModule(), new UserInfoValidationModule(), activity);
        }

        private USAddAddressComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the EditAddress activity component.
     */
    private static final class EditAddressComponentBuilder implements com.obvador.app.platform.dagger.component.EditAddressActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.EditAddressActivityComponent create(final EditAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            // Uses AddressValidatorModule2, matching the non-US add screen rather than the US edit
            // screen.
            return new EditAddressComponent(appComponent, new PresentationModule2(), new EditAddressModule(), new AddressValidatorModule2(), new UserInfoValidationModule(), activity);
        }

        private EditAddressComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the AddressBook activity component.
     */
    private static final class AddressBookComponentBuilder implements com.obvador.app.platform.dagger.component.PoqAddressBookActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.PoqAddressBookActivityComponent create(final PoqAddressBookActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PoqAddressBookInjector(appComponent, new PresentationModule2(), new FactoryModule(), activity);
        }

        private AddressBookComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the AddAddressActivity component.
     */
    private static final class AddAddressComponentBuilder implements com.obvador.app.platform.dagger.component.AddAddressActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.AddAddressActivityComponent create(final AddAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            // The non-US add screen pairs AddAddressModule with AddressValidatorModule2. This
            // mirrors the US variant with both module choices swapped.
            return new AddAddressComponentImpl(appComponent, new PresentationModule2(), new AddAddressModule(), new AddressValidatorModule2(), new UserInfoValidationModule(), activity);
        }

        private AddAddressComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the register account activity component.
     */
    private static final class RegisterComponentBuilder implements com.obvador.app.platform.dagger.component.RegisterAccountActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.RegisterAccountActivityComponent create(final RegisterAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            // PresentationModule comes before the register module here. The edit account builder
            // passes it before its activity module as well, so the two constructors share this
            // order.
            return new RegisterAccountComponentImpl(appComponent, new PresentationModule2(), new PresentationModule(),
                new RegisterAccountActivitySubcomponent(), new UserInfoValidationModule(), activity);
        }

        private RegisterComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the edit account activity component.
     */
    private static final class EditAccountSubcomponentBuilder implements com.obvador.app.platform.dagger.component.EditAccountActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.EditAccountActivityComponent create(final EditAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            // Same validation module as register and login, so user info rules stay the same
            // across these account screens.
            return new EditAccountComponent(appComponent, new PresentationModule2(), new PresentationModule(),
                new EditAccountActivityModule(), new UserInfoValidationModule(), activity);
        }

        private EditAccountSubcomponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the force update activity component.
     */
    private static final class ForceUpdateComponentBuilder implements com.obvador.app.platform.dagger.component.ForceUpdateActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.ForceUpdateActivityComponent create(final ForceUpdateActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ForceUpdateComponent(appComponent, new PresentationModule2(), new ForceUpdateActivitySubcomponent(), activity);
        }

        private ForceUpdateComponentBuilder(final AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds the application component from the application instance.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Stays null until application(...) is called. build() rejects the null case.
         */
        private Application application;

        @Override
        public AppComponentBuilder application(final Application application) {
            // The null check runs before the field is assigned, so a null argument throws
            // NullPointerException and leaves any earlier application value in place. Returning
            // this lets the call be chained straight into build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Fails with IllegalStateException if application(...) was never called. The message
            // names the Application type, so the graph is never built without its root object.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build() call makes a new application component around the same Application.
            // Callers wanting one graph per process must keep the result rather than call build()
            // again.
            return new AppComponentImpl(application);
        }
    }

}
