package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.dagger.module.presentation.BottomNavigationActivityModule;
import com.obvador.app.platform.dagger.module.presentation.ContentBlockModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.MainActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.ProvideActivityFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideAddToBagFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideBannerModelFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideBottomNavigationItemFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideBottomNavigationRouterFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideCartBadgeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockBinderFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockViewFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideDialogMessageFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideFragmentManagerFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideItemCountFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideLoginInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideMainFragmentFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideMainViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideMessageViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideMyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideNavigatorFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideSizeSelectorViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideSnackBarViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideUserInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.ProvideUserTrackerFactory;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryListFragmentSubcomponent;
import com.obvador.app.platform.dagger.component.MyAccountSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageModule;
import com.obvador.app.platform.dagger.module.presentation.page.ProvideBannersAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageByIdInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageLinkMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageListAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageListViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageSecondaryFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageViewBinderFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageViewHolderFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePagesInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent;
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalytics;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.interactor.authentication.AuthenticationInteractor;
import com.obvador.app.platform.domain.interactor.login.LoginInteractor;
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor;
import com.obvador.app.platform.domain.interactor.page.PagesInteractor;
import com.obvador.app.platform.domain.page.models.Page;
import com.obvador.app.platform.factory.presentation.page.PageFactoryImpl_Factory;
import com.obvador.app.platform.factory.view.more.MorePageViewFactory;
import com.obvador.app.platform.factory.view.more.MorePageViewFactory_Factory;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory;
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivityMembersInjector;
import com.obvador.app.platform.presentation.main.view.BottomNavigationController;
import com.obvador.app.platform.presentation.main.view.BottomNavigationController_Factory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter;
import com.obvador.app.platform.presentation.main.view.MainTabsFragment;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModel_Factory;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountFragment;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountFragmentMembersInjector;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.page.factory.PageFactory;
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl_Factory;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.store.StorePresenter;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.presentation.system.SnackBarView;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.base.BaseActivityMembersInjector;
import com.obvador.app.platform.view.base.BaseActivityView;
import com.obvador.app.platform.view.category.CategoriesFragment;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapter;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockBinder;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockViewHolderFactory;
import com.obvador.app.platform.view.contentBlocks.concreteFactory.ConcreteContentBlockFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockViewFactory;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentMembersInjector;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PageLinkMapper;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.page.adapter.PageAdapter;
import com.obvador.app.platform.view.page.adapter.PageAdapter_Factory;
import com.obvador.app.platform.view.page.factory.PageViewHolderFactory;
import com.obvador.app.platform.view.page.fragment.PageFragment;
import com.obvador.app.platform.view.page.fragment.PageFragmentMembersInjector;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinderImpl;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinderImpl_Factory;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.product.size.SizeSelectorView;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreListFragmentMembersInjector;
import com.obvador.app.platform.view.stories.StoriesActivity;
import com.obvador.app.platform.view.wishlist.WishlistFragment;
import com.obvador.platform.addtobag.factory.AddToBagFactory;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.component.banner.domain.model.BannerModel;
import com.obvador.platform.core.dagger.ProvideAppCompatActivityFactory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger wiring that gives each screen its dependencies: injectors for activities and
 * fragments, and the factories that build their components.
 */
public final class ActivityComponents {

  /**
   * Injector for StoreListFragment, built inside a FindStoreComponent so the fragment gets that
   * activity's scoped StorePresenter rather than a new one.
   */
  private static final class StoreActivityInjector implements StoreSubcomponent {
    private final StoreActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    private StoreActivityInjector(AppComponentImpl appComponent,
        FindStoreComponent activityComponent, StoreListFragment store) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * The presenter comes from a DoubleCheck-style provider on the activity component, so every
     * StoreListFragment injected under the same FindStoreComponent shares one StorePresenter.
     */
    private StoreListFragment injectStore(StoreListFragment instance) {
      StoreListFragmentMembersInjector
          .injectStorePresenter(instance, (StorePresenter) activityComponent.storePresenterProvider.get());
      StoreListFragmentMembersInjector
          .injectPermissionChecker(instance, activityComponent.getPermissionsInteractor());
      return instance;
    }

    @Override
    public void inject(StoreListFragment arg0) {
      injectStore(arg0);
    }
  }

  /**
   * Injector for LookbookImageFragment; analytics are read from the enclosing lookbook activity
   * component, so all image fragments of one lookbook screen share its analytics instance.
   */
  private static final class LookbookActivityInjector implements LookbookActivitySubcomponent {
    private final LookbookActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final LookbookActivityComponentImpl lookbookComponent;

    private LookbookActivityInjector(AppComponentImpl appComponent,
        LookbookActivityComponentImpl lookbookComponent, LookbookImageFragment fragment) {
      this.appComponent = appComponent;
      this.lookbookComponent = lookbookComponent;
    }

    private LookbookImageFragment injectLookbookView(LookbookImageFragment instance) {
      LookbookImageFragmentMembersInjector
          .injectAnalytics(instance, (LookbookAnalytics) lookbookComponent.analyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(LookbookImageFragment arg0) {
      injectLookbookView(arg0);
    }
  }

  private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
    private final FiltersSelectionComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private FiltersSelectionComponentImpl(AppComponentImpl appComponent,
        FiltersSelectionActivity activity) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(FiltersSelectionActivity arg0) {
    }
  }

  /**
   * Builds the select-country activity component. A fresh PresentationModule2 and
   * CountrySwitcherSelectCountryModule are made per activity, so module state is never shared
   * between two activity instances.
   */
  private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountrySwitcherSelectCountryActivityComponent create(
        CountrySwitcherSelectCountryActivity arg0) {
      // A null activity fails here with a NullPointerException, before any module or component is
      // allocated.
      Preconditions.checkNotNull(arg0);
      return new CountrySwitcherSelectCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherSelectCountryModule(), arg0);
    }
  }

  /**
   * Same pattern as the select-country builder: one new component, with new modules, per
   * change-country activity.
   */
  private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountrySwitcherChangeCountryActivityComponent create(
        CountrySwitcherChangeCountryActivity arg0) {
      // Rejects a null activity with a NullPointerException before the component is built.
      Preconditions.checkNotNull(arg0);
      return new ChangeCountryComponent(appComponent, new PresentationModule2(), new CountrySwitcherChangeCountryModule(), arg0);
    }
  }

  /**
   * Activity-level component for BottomNavigationActivity. Its providers are the parent scope for
   * the tab fragments (main tabs, categories, wishlist, page, my account), which reach into this
   * object's fields to reuse its scoped instances.
   */
  private static final class BottomNavigationComponent implements BottomNavigationActivityComponent {
    private final BottomNavigationComponent self = this;

    private Provider<BottomNavigationActivity> bottomNavigationActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<CartBadgeView> cartBadgeView;

    private Provider<BaseActivityView> baseView;

    private Provider<SystemHelper> systemHelper;

    private Provider<MainViewModelContract> mainViewModel;

    private Provider<MessageView> messageView;

    private Provider<BottomNavigationItemFactory> bottomNavigationItemFactory;

    private Provider<FragmentManager> fragmentManager;

    private Provider<MainFragmentFactory> mainFragmentFactory;

    private Provider<BottomNavigationController> bottomNavigationController;

    private Provider<BottomNavigationRouter> bottomNavigationRouter;

    private Provider<MainActivitySubcomponent.Builder> mainTabsFragmentProvider;

    private Provider<CategoryListFragmentSubcomponent.Builder> categoryProvider;

    private Provider<WishlistFragmentSubcomponent.Builder> wishListProvider;

    private Provider<PageFragmentSubcomponent.PageFragmentSubcomponentBuilder> pageFragmentProvider;

    private Provider<MyAccountSubcomponent.Builder> myAccountProvider;

    private Provider<SnackBarView> snackBarView;

    private Provider<Activity> activityProvider;

    private Provider<DialogMessageFactory> dialogMessageFactory;

    private Provider<BannerModel> bannerModel;

    private Provider<Navigator> navigator;

    private Provider<SizeSelectorView> sizeSelector;

    private Provider<AddToBagFactory> addToBagFactory;

    private Provider<Integer> itemCount;

    private Provider<LoginInteractor> loginInteractor;

    private Provider<UserTracker> userTracker;

    private final AppComponentImpl appComponent;

    /**
     * Modules and the activity are passed only into initialize; the component keeps the resulting
     * providers, not the modules.
     */
    private BottomNavigationComponent(AppComponentImpl appComponent,
        PresentationModule2 presentationModule, BottomNavigationActivityModule bottomNavigationModule,
        BottomNavigationActivity activityParam) {
      this.appComponent = appComponent;

      initialize(presentationModule, bottomNavigationModule, activityParam);

    }

    /**
     * Order matters here: each factory captures the provider references it is given at creation
     * time, so a provider must be assigned before any line that passes it on. Moving, say, the
     * appCompatActivity line below cartBadgeView would hand a null provider to the cart badge
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PresentationModule2 presentationModule,
        final BottomNavigationActivityModule bottomNavigationModule,
        final BottomNavigationActivity activityParam) {
      // Wraps the activity passed in so that it can be fed to factories as a Provider; get()
      // always returns this same instance.
      this.bottomNavigationActivity = InstanceFactory.create(activityParam);
      // DoubleCheck caches the first result, so every consumer in this component sees one
      // AppCompatActivity. Most view-level providers below depend on it.
      this.appCompatActivity = DoubleCheck.provider(ProvideAppCompatActivityFactory.create(bottomNavigationModule, bottomNavigationActivity));
      this.cartBadgeView = DoubleCheck.provider(ProvideCartBadgeViewFactory.create(presentationModule, appCompatActivity));
      this.baseView = DoubleCheck.provider(ProvideBaseViewFactory.create(presentationModule, appCompatActivity));
      this.systemHelper = DoubleCheck.provider(ProvideSystemHelperFactory.create(presentationModule, appCompatActivity));
      // The view model is built through MainViewModel_Factory and then cached, giving one
      // MainViewModelContract per activity component.
      this.mainViewModel = DoubleCheck.provider(ProvideMainViewModelFactory.create(bottomNavigationModule, MainViewModel_Factory.create()));
      this.messageView = DoubleCheck.provider(ProvideMessageViewFactory.create(presentationModule, appCompatActivity));
      this.bottomNavigationItemFactory = DoubleCheck.provider(ProvideBottomNavigationItemFactoryFactory.create(bottomNavigationModule));
      this.fragmentManager = DoubleCheck.provider(ProvideFragmentManagerFactory.create(bottomNavigationModule, bottomNavigationActivity));
      this.mainFragmentFactory = DoubleCheck.provider(ProvideMainFragmentFactoryFactory.create(bottomNavigationModule));
      // The controller provider is left uncached, so each get() builds a new controller. The
      // router below is cached, so in practice only one controller is created, the first time the
      // router is requested.
      this.bottomNavigationController = BottomNavigationController_Factory.create(fragmentManager, mainFragmentFactory);
      this.bottomNavigationRouter = DoubleCheck.provider(ProvideBottomNavigationRouterFactory.create(bottomNavigationModule, bottomNavigationController));
      // Each get() returns a new builder bound to this component (self), so every fragment
      // subcomponent built from it shares this activity's scoped providers.
      this.mainTabsFragmentProvider = new Provider<MainActivitySubcomponent.Builder>() {
        @Override
        public MainActivitySubcomponent.Builder get() {
          return new MainFragmentBuilder(appComponent, self);
        }
      };
      this.categoryProvider = new Provider<CategoryListFragmentSubcomponent.Builder>() {
        @Override
        public CategoryListFragmentSubcomponent.Builder get() {
          return new CategorySubcomponentBuilder(appComponent, self);
        }
      };
      this.wishListProvider = new Provider<WishlistFragmentSubcomponent.Builder>() {
        @Override
        public WishlistFragmentSubcomponent.Builder get() {
          return new com.obvador.app.platform.dagger.component.ActivityComponents.WishListFragmentBuilder(appComponent, self);
        }
      };
      this.pageFragmentProvider = new Provider<PageFragmentSubcomponent.PageFragmentSubcomponentBuilder>() {
        @Override
        public PageFragmentSubcomponent.PageFragmentSubcomponentBuilder get() {
          return new PagePresenterBuilder(appComponent, self);
        }
      };
      this.myAccountProvider = new Provider<MyAccountSubcomponent.Builder>() {
        @Override
        public MyAccountSubcomponent.Builder get() {
          return new MyAccountPresenterBuilder(appComponent, self);
        }
      };
      // The remaining providers are not used by this activity's own injection; they are cached
      // here so that child fragment components such as PageFragmentInjector and
      // MyAccountViewInjector share one instance per activity.
      this.snackBarView = DoubleCheck.provider(ProvideSnackBarViewFactory.create(presentationModule));
      this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(presentationModule, appCompatActivity));
      this.dialogMessageFactory = DoubleCheck.provider(ProvideDialogMessageFactoryFactory.create(presentationModule));
      this.bannerModel = DoubleCheck.provider(ProvideBannerModelFactory.create(bottomNavigationModule, bottomNavigationActivity));
      this.navigator = DoubleCheck.provider(ProvideNavigatorFactory.create(presentationModule, appCompatActivity));
      this.sizeSelector = DoubleCheck.provider(ProvideSizeSelectorViewFactory.create(presentationModule, appCompatActivity));
      this.addToBagFactory = DoubleCheck.provider(ProvideAddToBagFactoryFactory.create(presentationModule, appCompatActivity));
      // itemCount is a cached Provider<Integer>: the value is computed once per activity component
      // and then reused by every page fragment's view model.
      this.itemCount = DoubleCheck.provider(ProvideItemCountFactory.create(bottomNavigationModule));
      // loginInteractor and userTracker are cached here and read by MyAccountViewInjector when it
      // builds its AuthenticationInteractor.
      this.loginInteractor = DoubleCheck.provider(ProvideLoginInteractorFactory.create(presentationModule));
      this.userTracker = DoubleCheck.provider(ProvideUserTrackerFactory.create(presentationModule));
    }

    @Override
    public void inject(BottomNavigationActivity arg0) {
      injectBottomNavigation(arg0);
    }

    /**
     * Base-activity members are injected first, then the bottom-navigation ones. The router get()
     * here is what first triggers construction of the navigation controller.
     */
    private BottomNavigationActivity injectBottomNavigation(BottomNavigationActivity instance) {
      BaseActivityMembersInjector.injectCartBadgeView(instance, cartBadgeView.get());
      BaseActivityMembersInjector.injectBaseView(instance, baseView.get());
      BaseActivityMembersInjector.injectSystemHelper(instance, systemHelper.get());
      BottomNavigationActivityMembersInjector.injectMainViewModel(instance, mainViewModel.get());
      BottomNavigationActivityMembersInjector.injectMessageView(instance, messageView.get());
      BottomNavigationActivityMembersInjector.injectItemFactory(instance, bottomNavigationItemFactory.get());
      BottomNavigationActivityMembersInjector.injectRouter(instance, bottomNavigationRouter.get());
      // Gives the activity a dispatching injector backed by the class-to-factory map below, which
      // is how the tab fragments later find their subcomponent builders.
      BottomNavigationActivityMembersInjector.injectAndroidInjector(instance, activityAndroidInjector());
      BottomNavigationActivityMembersInjector.injectSnackBarView(instance, snackBarView.get());
      return instance;
    }

    /** Maps each activity and fragment class to the factory of its injector. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 39 matches the entries: 34 injectors taken from the app component
      // plus 5 fragment builders owned by this component. ImmutableMap's build() throws
      // IllegalArgumentException on a duplicate key, so each class may appear only once. The raw
      // Provider casts are needed because each provider is typed to its own builder, not to
      // AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39)
          .put(FiltersSelectionActivity.class, (Provider) appComponent.filtersSelectionInjector)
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
          .put(SplashActivity.class, (Provider) appComponent.splashInjector)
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
          .put(MainTabsFragment.class, (Provider) mainTabsFragmentProvider)
          .put(CategoriesFragment.class, (Provider) categoryProvider)
          .put(WishlistFragment.class, (Provider) wishListProvider)
          .put(PageFragment.class, (Provider) pageFragmentProvider)
          .put(MyAccountFragment.class, (Provider) myAccountProvider)
          .build();
    }
  }

  /**
   * Injector for MyAccountFragment. None of its dependencies are cached, so each inject call
   * builds a fresh object graph.
   */
  private static final class MyAccountViewInjector implements MyAccountSubcomponent {
    private final MyAccountViewInjector self = this;

    private final AppComponentImpl appComponent;

    private final BottomNavigationComponent bottomNavigationComponent;

    private final ContentBlockModule fragmentModule;

    private MyAccountViewInjector(AppComponentImpl appComponent,
        BottomNavigationComponent bottomNavigationComponent, ContentBlockModule fragmentModule,
        MyAccountFragment fragment) {
      this.appComponent = appComponent;
      this.bottomNavigationComponent = bottomNavigationComponent;
      this.fragmentModule = fragmentModule;


    }

    /**
     * The methods below chain: adapter → binder → view-holder factory → content-block factory →
     * view factory → concrete factory → authentication interactor. A single contentBlockAdapter()
     * call therefore creates one new instance of each.
     */
    private ContentBlockBinder contentBlockBinder() {
      return ProvideContentBlockBinderFactory.provideContentBlockBinder(fragmentModule, contentBlockViewHolderFactory());
    }

    private ContentBlockFactory contentBlockFactory() {
      return ProvideContentBlockFactoryFactory.provideContentBlockFactory(fragmentModule, contentBlockViewFactory());
    }

    private ContentBlockViewFactory contentBlockViewFactory() {
      return ProvideContentBlockViewFactoryFactory.provideContentBlockViewFactory(fragmentModule, concreteContentBlockFactory());
    }

    private ContentBlockAdapter contentBlockAdapter() {
      return new ContentBlockAdapter(contentBlockBinder());
    }

    /**
     * Only the adapter is injected; the rest of the chain exists solely to build it.
     */
    private MyAccountFragment injectMyAccountView(MyAccountFragment instance) {
      MyAccountFragmentMembersInjector.injectContentBlockAdapter(instance, contentBlockAdapter());
      return instance;
    }

    /**
     * Combines interactors from two scopes: login and user tracking come from the activity
     * component, cached once per activity, while the user interactor and analytics are provided by
     * this fragment's module on each call.
     */
    private AuthenticationInteractor authenticationInteractor() {
      return new AuthenticationInteractor(bottomNavigationComponent.loginInteractor.get(),
          ProvideUserInteractorFactory.provideUserInteractor(fragmentModule),
          ProvideMyAccountAnalyticsFactory.provideMyAccountAnalytics(fragmentModule),
          bottomNavigationComponent.userTracker.get());
    }

    private ContentBlockViewHolderFactory contentBlockViewHolderFactory() {
      return new ContentBlockViewHolderFactory(contentBlockFactory());
    }

    private ConcreteContentBlockFactory concreteContentBlockFactory() {
      return new ConcreteContentBlockFactory(authenticationInteractor());
    }

    @Override
    public void inject(MyAccountFragment arg0) {
      injectMyAccountView(arg0);
    }
  }

  /**
   * Component for one PageFragment. It combines page-specific providers from PageModule with
   * scoped providers borrowed from the parent BottomNavigationComponent.
   */
  private static final class PageFragmentInjector implements PageFragmentSubcomponent {
    private final PageFragmentInjector self = this;

    private Provider<PageByIdInteractor> pageByIdInteractor;

    private Provider<PagesInteractor> pagesInteractor;

    private Provider<PageListViewModelImpl> pageListViewModelImpl;

    private Provider<PageListViewModel> pageListViewModel;

    private Provider<PageFactory> pageFactory;

    private Provider<PageLinkMapper> pageLinkMapper;

    private Provider<BannersAnalytics> bannersAnalytics;

    private Provider<PageFragment> pageFragment;

    private Provider<PageSecondaryFactory> pageSecondaryFactory;

    private Provider<MorePageViewFactory> morePageViewFactory;

    private Provider<PageViewHolderFactory> pageViewHolderFactory;

    private Provider<PageAdapter> pageAdapter;

    private Provider<RxListAdapter<Page>> pageListAdapter;

    private Provider<PageViewBinderImpl> pageViewBinderImpl;

    private Provider<PageViewBinder> pageViewBinder;

    private final AppComponentImpl appComponent;

    private final BottomNavigationComponent bottomNavigationComponent;

    private PageFragmentInjector(AppComponentImpl appComponent,
        BottomNavigationComponent bottomNavigationComponent, PageModule pageModule,
        PageFragment fragment) {
      this.appComponent = appComponent;
      this.bottomNavigationComponent = bottomNavigationComponent;

      initialize(pageModule, fragment);

    }

    /**
     * Same ordering rule as the activity component: every provider must be assigned before it is
     * handed to a later factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PageModule pageModule, final PageFragment fragmentParam) {
      this.pageByIdInteractor = DoubleCheck.provider(ProvidePageByIdInteractorFactory.create(pageModule));
      this.pagesInteractor = DoubleCheck.provider(ProvidePagesInteractorFactory.create(pageModule));
      // This factory is unscoped, but it is only consumed through the cached pageListViewModel
      // below, so one PageListViewModelImpl exists per fragment component. Item count and the
      // dialog factory are shared with the whole activity.
      this.pageListViewModelImpl = PageListViewModelImpl_Factory.create(bottomNavigationComponent.itemCount, pageByIdInteractor, pagesInteractor, bottomNavigationComponent.dialogMessageFactory);
      this.pageListViewModel = DoubleCheck.provider(ProvidePageListViewModelFactory.create(pageModule, pageListViewModelImpl));
      this.pageFactory = DoubleCheck.provider(ProvidePageFactoryFactory.create(pageModule, PageFactoryImpl_Factory.create()));
      this.pageLinkMapper = DoubleCheck.provider(ProvidePageLinkMapperFactory.create(pageModule));
      this.bannersAnalytics = DoubleCheck.provider(ProvideBannersAnalyticsFactory.create(pageModule));
      // The fragment instance is wrapped so that the secondary factory can receive it as a
      // Provider.
      this.pageFragment = InstanceFactory.create(fragmentParam);
      this.pageSecondaryFactory = DoubleCheck.provider(ProvidePageSecondaryFactoryFactory.create(pageModule, pageLinkMapper, bannersAnalytics, pageFragment));
      // The factories for the more-page view, the adapter and the view binder are unscoped; each
      // is reached only through a cached provider, so each is still built at most once here.
      this.morePageViewFactory = MorePageViewFactory_Factory.create(pageFactory, pageSecondaryFactory);
      this.pageViewHolderFactory = DoubleCheck.provider(ProvidePageViewHolderFactoryFactory.create(pageModule, morePageViewFactory));
      this.pageAdapter = PageAdapter_Factory.create(pageViewHolderFactory);
      this.pageListAdapter = DoubleCheck.provider(ProvidePageListAdapterFactory.create(pageModule, pageAdapter));
      // Activity and message view come from the activity component, so the page binder uses the
      // same instances as the hosting BottomNavigationActivity.
      this.pageViewBinderImpl = PageViewBinderImpl_Factory.create(bottomNavigationComponent.activityProvider, pageListViewModel, pageListAdapter, bottomNavigationComponent.messageView);
      this.pageViewBinder = DoubleCheck.provider(ProvidePageViewBinderFactory.create(pageModule, pageViewBinderImpl));
    }

    @Override
    public void inject(PageFragment arg0) {
      injectPageFragment(arg0);
    }

    /**
     * The view binder is cached per fragment component, while the navigator is cached per activity
     * and shared by all page fragments in it.
     */
    private PageFragment injectPageFragment(PageFragment instance) {
      PageFragmentMembersInjector.injectViewBinder(instance, pageViewBinder.get());
      PageFragmentMembersInjector.injectNavigator(instance, bottomNavigationComponent.navigator.get());
      return instance;
    }
  }
}
