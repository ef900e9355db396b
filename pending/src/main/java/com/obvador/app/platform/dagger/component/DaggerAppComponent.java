package com.obvador.app.platform.dagger.component;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.BaseApplication_MembersInjector;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.EditAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent2;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.dagger.module.presentation.CategoryListActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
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
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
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
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.stories.StoriesActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

// Dagger application component wiring the application injector and the activity subcomponent builders.
public final class DaggerAppComponent {

  /**
   * Subcomponent for FiltersSelectionActivity; inject does nothing, so no members of that activity
   * are filled from here.
   */
  private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
    private final FiltersSelectionComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * The activity argument is accepted to fit the builder contract but is not kept.
     */
    private FiltersSelectionComponentImpl(AppComponentImpl appComponent,
        FiltersSelectionActivity arg1) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FiltersSelectionActivity arg0) {
    }
  }

  /**
   * Creates a fresh subcomponent per CountrySwitcherSelectCountryActivity instance, with new
   * module objects each time, so no module state carries over between activities.
   */
  private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CountrySwitcherSelectCountryActivityComponent create(
        CountrySwitcherSelectCountryActivity arg0) {
      // A null activity throws here before any module is created.
      Preconditions.checkNotNull(arg0);
      return new CountrySwitcherSelectCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherSelectCountryModule(), arg0);
    }

    private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Same pattern as the select-country builder, but pairs the activity with the change-country
   * module.
   */
  private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CountrySwitcherChangeCountryActivityComponent create(
        CountrySwitcherChangeCountryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherChangeCountryModule(), arg0);
    }

    private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Builds a per-activity category list subcomponent with fresh module instances on each create
   * call.
   */
  private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CategoryListActivityComponent create(CategoryListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryListComponentImpl(appComponent, new PresentationModule2(), new CategoryListActivitySubcomponent(), arg0);
    }

    private CategoryListComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Fragment-level builder: besides the root component it keeps the parent FindStoreComponent, so
   * the fragment subcomponent can also resolve bindings of that activity scope.
   */
  private static final class StoreViewSubcomponentBuilder implements StoreSubcomponent2.Builder {
    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    @Override
    public StoreSubcomponent2 create(StoreListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StoreDetailComponent(appComponent, activityComponent, new ViewFactoryModule(), arg0);
    }

    private StoreViewSubcomponentBuilder(AppComponentImpl appComponent,
        FindStoreComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Fragment-level builder whose parent is the BottomNavigationComponent, so CategoriesFragment
   * sees that activity's bindings as well as the application ones.
   */
  private static final class CategorySubcomponentBuilder implements CategoryFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final BottomNavigationComponent categoryComponent;

    @Override
    public CategoryFragmentSubcomponent create(CategoriesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryModuleComponent(appComponent, categoryComponent, new CategoryModule(), arg0);
    }

    private CategorySubcomponentBuilder(AppComponentImpl appComponent,
        BottomNavigationComponent categoryComponent) {
      this.appComponent = appComponent;
      this.categoryComponent = categoryComponent;
    }
  }

  /**
   * Its factory method is named activity rather than create, as required by the
   * EditAddressActivityComponent.Builder interface; it wires the address validator and user info
   * validation modules together with the edit-address module.
   */
  private static final class EditAddressComponentBuilder implements EditAddressActivityComponent.Builder {
    private final AppComponentImpl applicationComponent;

    @Override
    public EditAddressActivityComponent activity(EditAddressActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditAddressComponent(applicationComponent, new PresentationModule2(), new EditAddressModule(), new AddressValidatorModule2(), new UserInfoValidationModule(), arg0);
    }

    private EditAddressComponentBuilder(AppComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Like the edit-address builder, combines the address and user info validation modules with the
   * add-address module for each new activity.
   */
  private static final class AddAddressComponentBuilder implements AddAddressActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public AddAddressActivityComponent create(AddAddressActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddAddressComponentImpl(appComponent, new PresentationModule2(), new AddAddressModule(), new AddressValidatorModule2(), new UserInfoValidationModule(), arg0);
    }

    private AddAddressComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Edit-account subcomponents get both presentation modules plus the user info validation module,
   * each newly created per activity.
   */
  private static final class EditAccountSubcomponentBuilder implements EditAccountActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public EditAccountActivityComponent activity(EditAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditAccountComponent(appComponent, new PresentationModule2(), new PresentationModule(), new EditAccountActivityModule(), new UserInfoValidationModule(), arg0);
    }

    private EditAccountSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Collects the Application before build; a second setApplication call simply replaces the first
   * value.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private android.app.Application application;

    @Override
    public AppComponentBuilder setApplication(Application arg0) {
      // Null is rejected here, at set time, rather than later during build.
      this.application = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails with an exception if setApplication was never called, so a component is never built
      // without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  /**
   * Entry point for creating the root component; each call returns an independent builder.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Root component built once per application; it holds one builder provider per activity and
   * hands each new subcomponent a reference to itself as parent.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference passed to builders so subcomponents resolve application-level bindings
     * through this instance.
     */
    private final AppComponentImpl self = this;

    private Provider<FiltersSelectionActivityComponent.Builder> filtersSelectionActivityComponentBuilderProvider;

    private Provider<ForceUpdateActivityComponent.Builder> forceUpdateActivityComponentBuilderProvider;

    private Provider<EditAccountActivityComponent.Builder> editAccountActivityComponentBuilderProvider;

    private Provider<RegisterAccountActivityComponent.Builder> registerAccountActivityComponentBuilderProvider;

    private Provider<AddAddressActivityComponent.Builder> addAddressActivityComponentBuilderProvider;

    private Provider<PoqAddressBookActivityComponent.Builder> poqAddressBookActivityComponentBuilderProvider;

    private Provider<EditAddressActivityComponent.Builder> editAddressActivityComponentBuilderProvider;

    private Provider<USAddAddressActivityComponent.Builder> usAddAddressActivityComponentBuilderProvider;

    private Provider<USEditAddressActivityComponent.Builder> usEditAddressActivityComponentBuilderProvider;

    private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;

    private Provider<LookbookActivityComponent.Builder> lookbookActivityComponentBuilderProvider;

    private Provider<BottomNavigationActivityComponent.Builder> bottomNavigationActivityComponentBuilderProvider;

    private Provider<OrderHistoryActivityComponent.Builder> orderHistoryActivityComponentBuilderProvider;

    private Provider<OrderDetailsActivityComponent.Builder> orderDetailsActivityComponentBuilderProvider;

    private Provider<FiltersActivityComponent.Builder> filtersActivityComponentBuilderProvider;

    private Provider<StaticFilterActivityComponent.Builder> staticFilterActivityComponentBuilderProvider;

    private Provider<ProductListActivityComponent.Builder> productListActivityComponentBuilderProvider;

    private Provider<SearchActivityComponent.Builder> searchActivityComponentBuilderProvider;

    private Provider<SplashActivityComponent.Builder> splashActivityComponentBuilderProvider;

    private Provider<StoreDetailsActivityComponent.Builder> storeDetailsActivityComponentBuilderProvider;

    private Provider<StoriesActivityComponent.Builder> storiesActivityComponentBuilderProvider;

    private Provider<WishListActivityComponent.Builder> wishListActivityComponentBuilderProvider;

    private Provider<PoqWebViewAuthActivityComponent.Builder> poqWebViewAuthActivityComponentBuilderProvider;

    private Provider<PoqWebViewActivityComponent.Builder> poqWebViewActivityComponentBuilderProvider;

    private Provider<FindStoreActivityComponent.Builder> findStoreActivityComponentBuilderProvider;

    private Provider<ModularPageListActivityComponent.Builder> modularPageListActivityComponentBuilderProvider;

    private Provider<PageDetailActivityComponent.Builder> pageDetailActivityComponentBuilderProvider;

    private Provider<FavouriteStoreActivityComponent.Builder> favouriteStoreActivityComponentBuilderProvider;

    private Provider<CategoryListActivityComponent.Builder> categoryListActivityComponentBuilderProvider;

    private Provider<SearchByZipCodeActivityComponent.Builder> searchByZipCodeActivityComponentBuilderProvider;

    private Provider<MyAccountActivityComponent.Builder> myAccountActivityComponentBuilderProvider;

    private Provider<CountrySwitcherChangeCountryActivityComponent.Builder> countrySwitcherChangeCountryActivityComponentBuilderProvider;

    private Provider<CountrySwitcherSelectCountryActivityComponent.Builder> countrySwitcherSelectCountryActivityComponentBuilderProvider;

    private Provider<LoginGateActivityComponent.Builder> loginGateActivityComponentBuilderProvider;

    /**
     * A new DispatchingAndroidInjector and a new class-keyed map are built on every call; the
     * string-keyed map is always empty, so lookup goes only by activity class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The raw Provider casts are needed because each field is typed to its own Builder interface,
     * while the map value type is Provider of AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The expected size 34 matches the number of entries put below; ImmutableMap.Builder.build()
      // throws on a duplicate key, so each activity class may appear only once, and a new activity
      // needs both a put here and a provider assigned in initialize.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34)
          .put(FiltersSelectionActivity.class, (Provider) filtersSelectionActivityComponentBuilderProvider)
          .put(ForceUpdateActivity.class, (Provider) forceUpdateActivityComponentBuilderProvider)
          .put(EditAccountActivity.class, (Provider) editAccountActivityComponentBuilderProvider)
          .put(RegisterAccountActivity.class, (Provider) registerAccountActivityComponentBuilderProvider)
          .put(AddAddressActivity.class, (Provider) addAddressActivityComponentBuilderProvider)
          .put(PoqAddressBookActivity.class, (Provider) poqAddressBookActivityComponentBuilderProvider)
          .put(EditAddressActivity.class, (Provider) editAddressActivityComponentBuilderProvider)
          .put(USAddAddressActivity.class, (Provider) usAddAddressActivityComponentBuilderProvider)
          .put(USEditAddressActivity.class, (Provider) usEditAddressActivityComponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivityComponentBuilderProvider)
          .put(LookbookActivity.class, (Provider) lookbookActivityComponentBuilderProvider)
          .put(BottomNavigationActivity.class, (Provider) bottomNavigationActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryActivityComponentBuilderProvider)
          .put(OrderDetailsActivity.class, (Provider) orderDetailsActivityComponentBuilderProvider)
          .put(FiltersActivity.class, (Provider) filtersActivityComponentBuilderProvider)
          .put(StaticFilterActivity.class, (Provider) staticFilterActivityComponentBuilderProvider)
          .put(ProductListActivity.class, (Provider) productListActivityComponentBuilderProvider)
          .put(SearchActivity.class, (Provider) searchActivityComponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivityComponentBuilderProvider)
          .put(StoreDetailsActivity.class, (Provider) storeDetailsActivityComponentBuilderProvider)
          .put(StoriesActivity.class, (Provider) storiesActivityComponentBuilderProvider)
          .put(WishListActivity.class, (Provider) wishListActivityComponentBuilderProvider)
          .put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthActivityComponentBuilderProvider)
          .put(PoqWebViewActivity.class, (Provider) poqWebViewActivityComponentBuilderProvider)
          .put(FindStoreActivity.class, (Provider) findStoreActivityComponentBuilderProvider)
          .put(ModularPageListActivity.class, (Provider) modularPageListActivityComponentBuilderProvider)
          .put(PageDetailActivity.class, (Provider) pageDetailActivityComponentBuilderProvider)
          .put(FavouriteStoreActivity.class, (Provider) favouriteStoreActivityComponentBuilderProvider)
          .put(CategoryListActivity.class, (Provider) categoryListActivityComponentBuilderProvider)
          .put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeActivityComponentBuilderProvider)
          .put(MyAccountActivity.class, (Provider) myAccountActivityComponentBuilderProvider)
          .put(CountrySwitcherChangeCountryActivity.class, (Provider) countrySwitcherChangeCountryActivityComponentBuilderProvider)
          .put(CountrySwitcherSelectCountryActivity.class, (Provider) countrySwitcherSelectCountryActivityComponentBuilderProvider)
          .put(LoginGateActivity.class, (Provider) loginGateActivityComponentBuilderProvider)
          .build();
    }

    /**
     * Each provider returns a fresh builder on every get(), so no builder state is shared between
     * two activity instances; the providers must be assigned here before
     * dispatchingAndroidInjector() reads them, or the map would hold nulls.
     */
    private void initialize(final android.app.Application applicationParam) {
      this.filtersSelectionActivityComponentBuilderProvider = new Provider<FiltersSelectionActivityComponent.Builder>() {
        @Override
        public FiltersSelectionActivityComponent.Builder get() {
          return new FiltersSelectionComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.forceUpdateActivityComponentBuilderProvider = new Provider<ForceUpdateActivityComponent.Builder>() {
        @Override
        public ForceUpdateActivityComponent.Builder get() {
          return new ForceUpdateComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.editAccountActivityComponentBuilderProvider = new Provider<EditAccountActivityComponent.Builder>() {
        @Override
        public EditAccountActivityComponent.Builder get() {
          return new EditAccountSubcomponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.registerAccountActivityComponentBuilderProvider = new Provider<RegisterAccountActivityComponent.Builder>() {
        @Override
        public RegisterAccountActivityComponent.Builder get() {
          return new RegisterComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.addAddressActivityComponentBuilderProvider = new Provider<AddAddressActivityComponent.Builder>() {
        @Override
        public AddAddressActivityComponent.Builder get() {
          return new AddAddressComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.poqAddressBookActivityComponentBuilderProvider = new Provider<PoqAddressBookActivityComponent.Builder>() {
        @Override
        public PoqAddressBookActivityComponent.Builder get() {
          return new AddressBookComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.editAddressActivityComponentBuilderProvider = new Provider<EditAddressActivityComponent.Builder>() {
        @Override
        public EditAddressActivityComponent.Builder get() {
          return new EditAddressComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.usAddAddressActivityComponentBuilderProvider = new Provider<USAddAddressActivityComponent.Builder>() {
        @Override
        public USAddAddressActivityComponent.Builder get() {
          return new USAddAddressComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.usEditAddressActivityComponentBuilderProvider = new Provider<USEditAddressActivityComponent.Builder>() {
        @Override
        public USEditAddressActivityComponent.Builder get() {
          return new USEditAddressComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.loginActivityComponentBuilderProvider = new Provider<LoginActivityComponent.Builder>() {
        @Override
        public LoginActivityComponent.Builder get() {
          return new LoginComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.lookbookActivityComponentBuilderProvider = new Provider<LookbookActivityComponent.Builder>() {
        @Override
        public LookbookActivityComponent.Builder get() {
          return new LookbookComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.bottomNavigationActivityComponentBuilderProvider = new Provider<BottomNavigationActivityComponent.Builder>() {
        @Override
        public BottomNavigationActivityComponent.Builder get() {
          return new BottomNavigationComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.orderHistoryActivityComponentBuilderProvider = new Provider<OrderHistoryActivityComponent.Builder>() {
        @Override
        public OrderHistoryActivityComponent.Builder get() {
          return new OrderHistoryComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.orderDetailsActivityComponentBuilderProvider = new Provider<OrderDetailsActivityComponent.Builder>() {
        @Override
        public OrderDetailsActivityComponent.Builder get() {
          return new OrderDetailsComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.filtersActivityComponentBuilderProvider = new Provider<FiltersActivityComponent.Builder>() {
        @Override
        public FiltersActivityComponent.Builder get() {
          return new FiltersComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.staticFilterActivityComponentBuilderProvider = new Provider<StaticFilterActivityComponent.Builder>() {
        @Override
        public StaticFilterActivityComponent.Builder get() {
          return new StaticFilterComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.productListActivityComponentBuilderProvider = new Provider<ProductListActivityComponent.Builder>() {
        @Override
        public ProductListActivityComponent.Builder get() {
          return new ProductListComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.searchActivityComponentBuilderProvider = new Provider<SearchActivityComponent.Builder>() {
        @Override
        public SearchActivityComponent.Builder get() {
          return new SearchComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.splashActivityComponentBuilderProvider = new Provider<SplashActivityComponent.Builder>() {
        @Override
        public SplashActivityComponent.Builder get() {
          return new SplashComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.storeDetailsActivityComponentBuilderProvider = new Provider<StoreDetailsActivityComponent.Builder>() {
        @Override
        public StoreDetailsActivityComponent.Builder get() {
          return new StoreDetailsComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.storiesActivityComponentBuilderProvider = new Provider<StoriesActivityComponent.Builder>() {
        @Override
        public StoriesActivityComponent.Builder get() {
          return new StoriesComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.wishListActivityComponentBuilderProvider = new Provider<WishListActivityComponent.Builder>() {
        @Override
        public WishListActivityComponent.Builder get() {
          return new WishListComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.poqWebViewAuthActivityComponentBuilderProvider = new Provider<PoqWebViewAuthActivityComponent.Builder>() {
        @Override
        public PoqWebViewAuthActivityComponent.Builder get() {
          return new PoqWebViewAuthComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.poqWebViewActivityComponentBuilderProvider = new Provider<PoqWebViewActivityComponent.Builder>() {
        @Override
        public PoqWebViewActivityComponent.Builder get() {
          return new PoqWebViewComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.findStoreActivityComponentBuilderProvider = new Provider<FindStoreActivityComponent.Builder>() {
        @Override
        public FindStoreActivityComponent.Builder get() {
          return new FindStoreComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.modularPageListActivityComponentBuilderProvider = new Provider<ModularPageListActivityComponent.Builder>() {
        @Override
        public ModularPageListActivityComponent.Builder get() {
          return new ModularPageListComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.pageDetailActivityComponentBuilderProvider = new Provider<PageDetailActivityComponent.Builder>() {
        @Override
        public PageDetailActivityComponent.Builder get() {
          return new PageDetailComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.favouriteStoreActivityComponentBuilderProvider = new Provider<FavouriteStoreActivityComponent.Builder>() {
        @Override
        public FavouriteStoreActivityComponent.Builder get() {
          return new FavouriteStoreComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.categoryListActivityComponentBuilderProvider = new Provider<CategoryListActivityComponent.Builder>() {
        @Override
        public CategoryListActivityComponent.Builder get() {
          return new CategoryListComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.searchByZipCodeActivityComponentBuilderProvider = new Provider<SearchByZipCodeActivityComponent.Builder>() {
        @Override
        public SearchByZipCodeActivityComponent.Builder get() {
          return new SearchByZipCodeComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.myAccountActivityComponentBuilderProvider = new Provider<MyAccountActivityComponent.Builder>() {
        @Override
        public MyAccountActivityComponent.Builder get() {
          return new MyAccountBuilder(AppComponentImpl.this.self);
        }
      };
      this.countrySwitcherChangeCountryActivityComponentBuilderProvider = new Provider<CountrySwitcherChangeCountryActivityComponent.Builder>() {
        @Override
        public CountrySwitcherChangeCountryActivityComponent.Builder get() {
          return new CountrySwitcherChangeCountryBuilder(AppComponentImpl.this.self);
        }
      };
      this.countrySwitcherSelectCountryActivityComponentBuilderProvider = new Provider<CountrySwitcherSelectCountryActivityComponent.Builder>() {
        @Override
        public CountrySwitcherSelectCountryActivityComponent.Builder get() {
          return new CountrySwitcherSelectCountryBuilder(AppComponentImpl.this.self);
        }
      };
      this.loginGateActivityComponentBuilderProvider = new Provider<LoginGateActivityComponent.Builder>() {
        @Override
        public LoginGateActivityComponent.Builder get() {
          return new LoginGateComponentBuilder(AppComponentImpl.this.self);
        }
      };
    }

    /**
     * Hands the application the dispatching injector, through which activities later find their
     * own subcomponent builder by class.
     */
    private BaseApplication injectApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
    }

    @Override
    public void inject(BaseApplication arg0) {
      injectApplication(arg0);
    }

    /**
     * initialize runs in the constructor, so every builder provider is set before inject can be
     * called on this component.
     */
    private AppComponentImpl(android.app.Application applicationParam) {

      initialize(applicationParam);

    }
  }
}
