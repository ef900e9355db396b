package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityContextFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.dagger.module.presentation.AppConfigFactory;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.DialogMessageFactoryProvider;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreModule;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.MainFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.ModularPageListModule;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailViewModelProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailViewProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailsActivityModule;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailsRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryAppConfigFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryListAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryViewAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderListAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory;
import com.obvador.app.platform.dagger.module.presentation.ResourceProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.TextFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.interactor.login.LoginInteractor;
import com.obvador.app.platform.domain.order.models.Order;
import com.obvador.app.platform.domain.order.models.OrderDetail;
import com.obvador.app.platform.domain.repository.OrderRepository;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.base.adapter.ItemListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.base.formatter.DateFormatter;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory;
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.main.view.BottomNavigationController;
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;
import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailItemViewModelFactory;
import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailItemViewModelFactory_Factory;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailViewBinder;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailViewBinder_Factory;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivityInjector;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImpl;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImpl_Factory;
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryItemViewModelFactory;
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryItemViewModelFactory_Factory;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector;
import com.obvador.app.platform.presentation.store.StorePresenter;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.app.platform.presentation.system.DialogPresenter;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.util.ResourceProvider;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentInjector;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.size.SizeSelector;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.StoreDetailFragment;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreListFragmentInjector;
import com.obvador.platform.addtobag.factory.AddToBagFactory;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.component.banner.domain.model.BannerModel;
import com.obvador.platform.core.dagger.ActivityFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// This file holds one part of the class ActivityComponents: the nested injectors and builders for
// several activity and fragment components. They rely on members declared in other parts, such as
// AppComponentImpl, the activity component implementations and activityInjectorMap().
public final class ActivityComponents {

  /**
   * Injects a StoreListFragment from the enclosing FindStoreComponent, so the fragment shares the
   * activity-level presenter and permission checker rather than getting its own.
   */
  private static final class StoreActivityInjector implements StoreSubcomponent {
    private final StoreActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
      // The cast narrows whatever storePresenterProvider yields to StorePresenter; a provider of
      // another type would fail here with ClassCastException at injection time.
      StoreListFragmentInjector.injectStorePresenter(instance,
          (StorePresenter) activityComponent.storePresenterProvider.get());
      StoreListFragmentInjector.injectPermissionChecker(instance, activityComponent.getPermissionsInteractor());
      return instance;
    }

    @Override
    public void inject(StoreListFragment fragment) {
      injectStoreListFragment(fragment);
    }

    /**
     * The fragment argument is accepted but not kept; injection takes the fragment through inject
     * instead.
     */
    private StoreActivityInjector(AppComponentImpl appComponent,
        FindStoreComponent activityComponent, StoreListFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Gives LookbookImageFragment the analytics tracker owned by the lookbook activity component, so
   * all image fragments report through one tracker.
   */
  private static final class LookbookActivityInjector implements LookbookActivitySubcomponent {
    private final LookbookActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final LookbookActivityComponentImpl lookbookComponent;

    private LookbookImageFragment injectLookbookImageFragment(LookbookImageFragment instance) {
      LookbookImageFragmentInjector.injectAnalytics(instance,
          (LookbookAnalyticsTracker) lookbookComponent.analyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(LookbookImageFragment fragment) {
      injectLookbookImageFragment(fragment);
    }

    /**
     * As with the store injector, the fragment passed in is not stored.
     */
    private LookbookActivityInjector(AppComponentImpl appComponent,
        LookbookActivityComponentImpl lookbookComponent, LookbookImageFragment fragment) {
      this.appComponent = appComponent;
      this.lookbookComponent = lookbookComponent;
    }
  }

  /**
   * This component has no members to inject; inject is intentionally a no-op, and the activity is
   * not retained.
   */
  private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
    private final FiltersSelectionComponentImpl self = this;

    private final AppComponentImpl appComponent;

    @Override
    public void inject(FiltersSelectionActivity activity) {
    }

    private FiltersSelectionComponentImpl(AppComponentImpl appComponent,
        FiltersSelectionActivity activity) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Each create call builds a fresh component with new module instances, so nothing is shared
   * between two activity instances.
   */
  private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CountrySwitcherSelectCountryActivityComponent create(
        CountrySwitcherSelectCountryActivity activity) {
      // Rejects a null activity up front with NullPointerException instead of failing later inside
      // a binding.
      Preconditions.checkNotNull(activity);
      return new CountrySwitcherSelectCountryComponent(appComponent, new ActivityPresentationModule(), new CountrySwitcherSelectCountryModule(), activity);
    }

    private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CountrySwitcherChangeCountryActivityComponent create(
        CountrySwitcherChangeCountryActivity activity) {
      // A null activity is rejected here, before any module is created.
      Preconditions.checkNotNull(activity);
      return new ChangeCountryComponent(appComponent, new ActivityPresentationModule(), new CountrySwitcherChangeCountryModule(), activity);
    }

    private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CategoryListActivityComponent create(CategoryListActivity activity) {
      // Null is rejected before the component and its modules are built.
      Preconditions.checkNotNull(activity);
      return new CategoryListComponentImpl(appComponent, new ActivityPresentationModule(), new CategoryListModule(), activity);
    }

    private CategoryListComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class FavouriteStoreComponentBuilder implements FavouriteStoreActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public FavouriteStoreActivityComponent create(FavouriteStoreActivity activity) {
      // This builder also supplies a PermissionsModule, unlike the other activity builders here.
      Preconditions.checkNotNull(activity);
      return new FavouriteStoreSubcomponent(appComponent, new ActivityPresentationModule(), new FavouriteStoreModule(), new PermissionsModule(), activity);
    }

    private FavouriteStoreComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class ModularPageListComponentBuilder implements ModularPageListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public ModularPageListActivityComponent create(ModularPageListActivity activity) {
      // Null is rejected before the component is built.
      Preconditions.checkNotNull(activity);
      return new ModularPageListSubcomponent(appComponent, new ActivityPresentationModule(), new ModularPageListModule(), activity);
    }

    private ModularPageListComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Builds the store-detail component as a child of FindStoreComponent, so the detail fragment
   * sees the same activity-scoped bindings as the store list.
   */
  private static final class StoreViewSubcomponentBuilder implements StoreDetailSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final FindStoreComponent activityComponent;

    @Override
    public StoreDetailSubcomponent create(StoreDetailFragment view) {
      // A null fragment is rejected before the child component is created.
      Preconditions.checkNotNull(view);
      return new StoreDetailComponent(appComponent, activityComponent, new ViewFactoryModule(), view);
    }

    private StoreViewSubcomponentBuilder(AppComponentImpl appComponent,
        FindStoreComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  private static final class OrderDetailsComponentImpl implements OrderDetailsActivityComponent {
    private Provider<OrderDetailsActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeView> cartBadgeViewProvider;

    private Provider<MenuItemHandler> menuHandlerProvider;

    private Provider<SystemHelper> systemHelperProvider;

    private Provider<Order> orderProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<DialogMessageFactory> dialogMessageFactoryProvider;

    private Provider<DateFormatter> textFormatterProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<OrderDetailViewModelImpl> viewModelImplProvider;

    private Provider<OrderDetailViewModel> viewModelProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<OrderDetailItemViewModelFactory> itemFactoryProvider;

    private Provider<ItemViewModelFactory<OrderDetail>> itemViewModelFactoryProvider;

    private Provider<ViewHolderFactory<OrderDetail>> viewHolderFactoryProvider;

    private Provider<ItemListAdapter<OrderDetail>> adapterProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<MessageView> messageViewProvider;

    private Provider<OrderDetailViewBinder> viewBinderProvider;

    private Provider<ScreenView<OrderDetailViewModel>> screenViewProvider;

    private final OrderDetailsComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Assignment order matters: each factory captures the provider fields passed to it at this
     * moment, so any provider must be assigned before a later line reads it. Reordering would hand
     * null providers to the factories and fail on first get().
     */
    private void initOrderDetailsBindings(ActivityPresentationModule presentationModule,
        OrderDetailsActivityModule orderActivityModule, OrderDetailsActivity activity) {
      // The activity instance is the root of every binding below; everything that needs an
      // AppCompatActivity reaches it through this provider.
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck memoizes, so each DoubleCheck-wrapped binding yields one instance per
      // component; the cart badge, menu handler, helper and view-model injected later all share
      // the same AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(orderActivityModule, activityProvider));
      this.cartBadgeViewProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivityProvider));
      this.menuHandlerProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));
      this.systemHelperProvider = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivityProvider));
      this.orderProvider = DoubleCheck.provider(OrderFactory.create(orderActivityModule, activityProvider));
      this.orderRepositoryProvider = DoubleCheck.provider(OrderDetailsRepositoryFactory.create(orderActivityModule));
      this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(orderActivityModule));
      this.dialogMessageFactoryProvider = DoubleCheck.provider(DialogMessageFactoryProvider.create(presentationModule));
      this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(presentationModule));
      this.resourceProvider = DoubleCheck.provider(ResourceProviderFactory.create(presentationModule));
      // Left unwrapped, so each get() would build a new OrderDetailViewModelImpl; only one is ever
      // kept, because viewModelProvider below memoizes the result.
      this.viewModelImplProvider = OrderDetailViewModelImpl_Factory.create(orderProvider, orderRepositoryProvider, appConfigProvider, dialogMessageFactoryProvider, textFormatterProvider, resourceProvider);
      // Memoized so the view-model injected into the activity is one instance for the life of this
      // component.
      this.viewModelProvider = DoubleCheck.provider(OrderDetailViewModelProviderFactory.create(orderActivityModule, viewModelImplProvider));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
      // This provider takes navigatorProvider as an argument, so navigatorProvider must be
      // assigned first or it would capture null.
      this.itemFactoryProvider = OrderDetailItemViewModelFactory_Factory.create(appConfigProvider, resourceProvider, navigatorProvider);
      this.itemViewModelFactoryProvider = DoubleCheck.provider(OrderDetailAdapterFactory.create(orderActivityModule, itemFactoryProvider));
      this.viewHolderFactoryProvider = DoubleCheck.provider(OrderListAdapterFactory.create(orderActivityModule, itemViewModelFactoryProvider));
      // The adapter is memoized so the instance injected into the activity is the same one the
      // view binder renders into.
      this.adapterProvider = DoubleCheck.provider(OrderAdapterFactory.create(orderActivityModule, viewHolderFactoryProvider));
      this.activityContextProvider = DoubleCheck.provider(ActivityContextFactory.create(presentationModule, appCompatActivityProvider));
      this.messageViewProvider = DoubleCheck.provider(PresentationSystemFactory.create(presentationModule, appCompatActivityProvider));
      // Unwrapped, but it is only reached through screenViewProvider, which memoizes, so one
      // binder exists per component.
      this.viewBinderProvider = OrderDetailViewBinder_Factory.create(activityContextProvider, messageViewProvider, adapterProvider);
      this.screenViewProvider = DoubleCheck.provider(OrderDetailViewProviderFactory.create(orderActivityModule, viewBinderProvider));
    }

    /**
     * Base-class members are injected first, then the order-detail members; all come from memoized
     * providers, so calling inject twice on the same component sets the same instances again.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, cartBadgeViewProvider.get());
      BaseActivityInjector.injectMenuHandler(instance, menuHandlerProvider.get());
      BaseActivityInjector.injectTracker(instance, systemHelperProvider.get());
      OrderDetailsActivityInjector.injectViewModel(instance, viewModelProvider.get());
      OrderDetailsActivityInjector.injectAdapter(instance, adapterProvider.get());
      OrderDetailsActivityInjector.injectViewModelFactory(instance, screenViewProvider.get());
      return instance;
    }

    @Override
    public void injectOrderDetails(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    /**
     * appComponent is stored before the bindings are built, keeping it available to any binding
     * that reads it.
     */
    private OrderDetailsComponentImpl(AppComponentImpl appComponent,
        ActivityPresentationModule presentationModule, OrderDetailsActivityModule orderActivityModule,
        OrderDetailsActivity activity) {
      this.appComponent = appComponent;
      initOrderDetailsBindings(presentationModule,orderActivityModule,activity);
    }
  }

  private static final class OrderHistoryComponentImpl implements OrderHistoryActivityComponent {
    private Provider<OrderHistoryActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeView> cartBadgeViewProvider;

    private Provider<MenuItemHandler> menuHandlerProvider;

    private Provider<SystemHelper> systemHelperProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<DateFormatter> textFormatterProvider;

    private Provider<OrderHistoryItemViewModelFactory> itemFactoryProvider;

    private Provider<ItemViewModelFactory<Order>> itemViewModelFactoryProvider;

    private Provider<ViewHolderFactory<Order>> viewHolderFactoryProvider;

    private Provider<ViewHolderAdapter<Order>> viewHolderAdapterProvider;

    private final OrderHistoryComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Same ordering rule as the order-detail bindings: a provider must be assigned before it is
     * passed to a later factory. The item factory on line 416 needs the navigator, resources,
     * config and formatter providers set first.
     */
    private void initOrderHistoryBindings(ActivityPresentationModule presentationModule,
        OrderHistoryActivityModule orderHistoryModule, OrderHistoryActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(orderHistoryModule, activityProvider));
      this.cartBadgeViewProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivityProvider));
      this.menuHandlerProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));
      this.systemHelperProvider = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivityProvider));
      this.orderRepositoryProvider = DoubleCheck.provider(OrderHistoryRepositoryFactory.create(orderHistoryModule));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
      this.resourceProvider = DoubleCheck.provider(ResourceProviderFactory.create(presentationModule));
      this.appConfigProvider = DoubleCheck.provider(OrderHistoryAppConfigFactory.create(orderHistoryModule));
      this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(presentationModule));
      // Unwrapped; only one instance is kept because the wrapping factory on the next line
      // memoizes.
      this.itemFactoryProvider = OrderHistoryItemViewModelFactory_Factory.create(navigatorProvider, resourceProvider, appConfigProvider, textFormatterProvider);
      this.itemViewModelFactoryProvider = DoubleCheck.provider(OrderHistoryAdapterFactory.create(orderHistoryModule, itemFactoryProvider));
      this.viewHolderFactoryProvider = DoubleCheck.provider(OrderHistoryListAdapterFactory.create(orderHistoryModule, itemViewModelFactoryProvider));
      this.viewHolderAdapterProvider = DoubleCheck.provider(OrderHistoryViewAdapterFactory.create(orderHistoryModule, viewHolderFactoryProvider));
    }

    /**
     * The repository, navigator and adapter injected here are the same memoized instances the item
     * factories were built from.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, cartBadgeViewProvider.get());
      BaseActivityInjector.injectMenuHandler(instance, menuHandlerProvider.get());
      BaseActivityInjector.injectTracker(instance, systemHelperProvider.get());
      OrderHistoryActivityInjector.injectRepository(instance, orderRepositoryProvider.get());
      OrderHistoryActivityInjector.injectNavigator(instance, navigatorProvider.get());
      OrderHistoryActivityInjector.injectUtil(instance, resourceProvider.get());
      OrderHistoryActivityInjector.injectAdapter(instance, viewHolderAdapterProvider.get());
      return instance;
    }

    @Override
    public void injectOrderHistory(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    /**
     * The module and activity are only consumed while building the bindings and are not kept as
     * fields.
     */
    private OrderHistoryComponentImpl(AppComponentImpl appComponent,
        ActivityPresentationModule presentationModule, OrderHistoryActivityModule orderHistoryModule,
        OrderHistoryActivity activity) {
      this.appComponent = appComponent;
      initOrderHistoryBindings(presentationModule,orderHistoryModule,activity);
    }
  }

  /**
   * Holds the provider fields for the bottom-navigation activity, including factories for the
   * main, category, wishlist, page and my-account fragment subcomponents.
   */
  private static final class BottomNavigationComponent implements BottomNavigationActivityComponent {
    private Provider<Integer> integerProvider;

    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<UserTracker> userTrackerProvider;

    private Provider<BottomNavigationActivity> bottomNavigationActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<CartBadgeView> cartBadgeView;

    private Provider<MenuItemHandler> baseView;

    private Provider<SystemHelper> baseUtilities;

    private Provider<MainViewModelContract> vmProvider;

    private Provider<MessageView> messageView;

    private Provider<BottomNavigationItemFactory> bottomNavigationItemFactory;

    private Provider<androidx.fragment.app.w> fragmentManager;

    private Provider<MainFragmentFactory> mainFactory;

    private Provider<BottomNavigationController> controllerProvider;

    private Provider<BottomNavigationRouter> routerProvider;

    private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<WishlistFragmentSubcomponent.Factory> wishlistFragmentSubcomponentFactoryProvider;

    private Provider<PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

    private Provider<MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<DialogMessageFactory> dialogMessageFactoryProvider;

    private Provider<BannerModel> bannerModelProvider;

    private Provider<Navigator> navigator;

    private Provider<SizeSelector> sizeSelectorProvider;

    private Provider<AddToBagFactory> addToBagFactoryProvider;

    private final BottomNavigationComponent self = this;

    private final AppComponentImpl appComponent;

    // Dispatches injection through the class-keyed injector factories only.
    private DispatchingAndroidInjector<Object> activityAndroidInjector() {
      // The second map is empty, so only class-keyed entries from activityInjectorMap() are used;
      // an object whose class has no entry there cannot be injected by this dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }
  }
}
