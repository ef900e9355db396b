package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.dagger.module.PoqWebViewActivityModule;
import com.obvador.app.platform.dagger.module.presentation.AccountMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.AccountModule;
import com.obvador.app.platform.dagger.module.presentation.AccountValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityUtilFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListModule;
import com.obvador.app.platform.dagger.module.presentation.CloudConfigStorageFactory;
import com.obvador.app.platform.dagger.module.presentation.ContentBlockModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.EditAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.EditAccountScreenViewFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreModule;
import com.obvador.app.platform.dagger.module.presentation.FindStoreModule;
import com.obvador.app.platform.dagger.module.presentation.FirstNameLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.FirstNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.ForceUpdateActivityModule;
import com.obvador.app.platform.dagger.module.presentation.FormValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.FormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.InputValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.IntegerValueFactory;
import com.obvador.app.platform.dagger.module.presentation.LastNameLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.LastNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.MenuItemHandlerFactory;
import com.obvador.app.platform.dagger.module.presentation.ModularPageListModule;
import com.obvador.app.platform.dagger.module.presentation.MyAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.MyAccountAnalyticsFactory;
import com.obvador.app.platform.view.account.MyAccountViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.NavigatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PageDetailModule;
import com.obvador.app.platform.dagger.module.presentation.PhoneFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.PhoneValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PoqWebViewAuthModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.ResourceIntFactory;
import com.obvador.app.platform.dagger.module.presentation.ResourceProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.SearchByZipCodeModule;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailFragmentModule;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreListFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreMapFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.SystemHelperFactory;
import com.obvador.app.platform.dagger.module.presentation.UpdateAccountPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.login.LoginGateModule;
import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageModule;
import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.DefaultPhoneFormatterFactory;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImplFactory;
import com.obvador.app.platform.util.ActivityUtil;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.util.ResourceProvider;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.AccountValidator;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
import com.obvador.app.platform.view.account.MyAccountViewModelImplFactory;
import com.obvador.app.platform.view.account.update.AccountMapper;
import com.obvador.app.platform.view.account.update.DefaultAccountMapperFactory;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivityInjector;
import com.obvador.app.platform.view.account.update.FormValidator;
import com.obvador.app.platform.view.account.update.UpdateAccountPresenter;
import com.obvador.app.platform.view.account.update.UpdateView;
import com.obvador.app.platform.view.account.update.UpdateViewFactory;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.page.fragment.PageFragment;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailFragment;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreMapFragment;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.dagger.AppCompatActivityFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point that wires the application graph and builds one component per screen. Each nested
 * factory creates a fresh component, with fresh module instances, for the single activity or
 * fragment it is given, so state kept in a module or scoped object is never shared between two
 * screens.
 */
public final class DaggerAppComponent {

    private static final class EditAddressActivityComponentFactory implements EditAddressActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public EditAddressActivityComponent create(EditAddressActivity activity) {
            // Preconditions.checkNotNull throws a NullPointerException for a null activity, so no
            // component is ever built around null.
            Preconditions.checkNotNull(activity);
            // The edit address screen gets its own PresentationModule, EditAddressModule,
            // AddressValidatorModule and UserInfoValidationModule. These are fresh module
            // instances, so validators from the add address screen are never reused here.
            return new EditAddressActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new EditAddressModule(), new AddressValidatorModule(), new UserInfoValidationModule(), activity);
        }

        private EditAddressActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class AddAddressActivityComponentFactory implements AddAddressActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AddAddressActivityComponent create(AddAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            // Takes the same module set as edit address, except for AddAddressModule, and again
            // uses fresh instances.
            return new AddAddressActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new AddAddressModule(), new AddressValidatorModule(), new UserInfoValidationModule(), activity);
        }

        private AddAddressActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
            // Rejects null right away, so a later build() cannot see an explicitly passed null.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called. This means
            // build() fails at once, not later when something first needs the Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // The builder keeps its reference after build(), so calling build() again yields a
            // second, independent app component.
            return new AppComponentImpl(application);
        }
    }

    private static final class EditAccountActivityComponentImpl implements EditAccountActivityComponent {
        private Provider<Navigator> navigatorProvider;
        private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;
        private Provider<Formatter> formatterProvider;
        private Provider<UpdateAccountPresenter> updateAccountPresenterProvider;
        private Provider<Activity> activityProvider;
        private Provider<UpdateView> updateViewProvider;
        private Provider<ScreenView<UpdateAccountPresenter>> screenViewProvider;
        private Provider<EditAccountActivity> editAccountActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<CartBadgeView> cartBadgeViewProvider;
        private Provider<MenuItemHandler> menuItemHandlerProvider;
        private Provider<ActivityUtil> activityUtilProvider;
        private Provider<SystemHelper> systemHelperProvider;
        private Provider<PhoneFormatter> phoneFormatterProvider;
        private Provider<CloudConfigStorage> cloudConfigStorageProvider;
        private Provider<MyAccountViewModelImpl> myAccountViewModelImplProvider;
        private Provider<MyAccountViewModel> myAccountViewModelProvider;
        private Provider<InputValidator> inputValidatorProvider;
        private Provider<Integer> firstNameLengthProvider;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameLengthProvider;
        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<LastNameValidator> lastNameValidatorProvider;
        private Provider<PhoneValidator> phoneValidatorProvider;
        private Provider<AccountValidator> accountValidatorProvider;
        private Provider<ResourceProvider> resourceProviderProvider;
        private Provider<Integer> resourceIntProvider;
        private Provider<Integer> integerValueProvider;
        private Provider<FormValidator> formValidatorProvider;
        private Provider<AccountMapper> accountMapperProvider;
        private final EditAccountActivityComponentImpl editAccountActivityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The order of assignments here matters. Each create call takes the current value of the
         * provider fields passed to it, so a field must be assigned before any later line passes
         * it on. Moving a line above the ones it depends on would hand a null provider to that
         * factory, and that would fail only when get() is first called.
         */
        private void initialize(PresentationModule presentationModule, AccountModule accountModule,
                EditAccountActivityModule editAccountActivityModule,
                UserInfoValidationModule userInfoValidationModule, EditAccountActivity activity) {
            // Wraps the given activity, so every provider below that depends on it holds a
            // reference to this activity. The component must therefore not be kept after the
            // activity is gone.
            editAccountActivityProvider = InstanceFactory.create(activity);
            // DoubleCheck memoises the first result. Each object wrapped this way is built at most
            // once per component instance, even when several consumers ask for it.
            appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(editAccountActivityModule,
                    editAccountActivityProvider));
            cartBadgeViewProvider = DoubleCheck.provider(CartBadgeViewFactory.create(presentationModule,
                    appCompatActivityProvider));
            menuItemHandlerProvider = DoubleCheck.provider(MenuItemHandlerFactory.create(presentationModule,
                    appCompatActivityProvider));
            activityUtilProvider = DoubleCheck.provider(ActivityUtilFactory.create(presentationModule,
                    appCompatActivityProvider));
            systemHelperProvider = DoubleCheck.provider(SystemHelperFactory.create(presentationModule,
                    appCompatActivityProvider));
            phoneFormatterProvider = DoubleCheck.provider(PhoneFormatterFactory.create(accountModule,
                    DefaultPhoneFormatterFactory.create()));
            cloudConfigStorageProvider = DoubleCheck.provider(CloudConfigStorageFactory.create(accountModule));
            // Not memoised on its own. A new view model implementation is built on each get(), but
            // the only consumer is the memoised provider below, so in practice one is built per
            // component.
            myAccountViewModelImplProvider = MyAccountViewModelImplFactory.create(phoneFormatterProvider,
                    cloudConfigStorageProvider);
            myAccountViewModelProvider = DoubleCheck.provider(MyAccountViewModelFactory.create(accountModule,
                    myAccountViewModelImplProvider));
            // One input validator is shared by the first name and last name validators, because
            // both impl factories receive this same memoised provider.
            inputValidatorProvider = DoubleCheck.provider(InputValidatorFactory.create(userInfoValidationModule));
            firstNameLengthProvider = DoubleCheck.provider(FirstNameLengthFactory.create(userInfoValidationModule));
            // Built fresh on each get(), then pinned to a single instance by the memoised binding
            // on the next line, in the same way as the view model above.
            firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(inputValidatorProvider,
                    firstNameLengthProvider);
            firstNameValidatorProvider = DoubleCheck.provider(FirstNameValidatorFactory.create(userInfoValidationModule,
                    firstNameValidatorImplProvider));
            lastNameLengthProvider = DoubleCheck.provider(LastNameLengthFactory.create(userInfoValidationModule));
            // Uses the same shared input validator as the first name validator, with its own
            // length provider.
            lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(inputValidatorProvider,
                    lastNameLengthProvider);
            lastNameValidatorProvider = DoubleCheck.provider(LastNameValidatorFactory.create(userInfoValidationModule,
                    lastNameValidatorImplProvider));
            phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorFactory.create(userInfoValidationModule));
            // The account validator needs the first name, last name and phone validators, so those
            // three providers must be assigned before this line.
            accountValidatorProvider = DoubleCheck.provider(AccountValidatorFactory.create(accountModule,
                    firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider));
            resourceProviderProvider = DoubleCheck.provider(ResourceProviderFactory.create(presentationModule));
            // resourceIntProvider and integerValueProvider are separate Integer bindings, both
            // read through the same memoised resource provider. Swapping their order in the form
            // validator arguments would compile, because both have the same type, but the two
            // values would trade places.
            resourceIntProvider = DoubleCheck.provider(ResourceIntFactory.create(accountModule,
                    resourceProviderProvider));
            integerValueProvider = DoubleCheck.provider(IntegerValueFactory.create(accountModule,
                    resourceProviderProvider));
            formValidatorProvider = DoubleCheck.provider(FormValidatorFactory.create(accountModule,
                    accountValidatorProvider, resourceIntProvider, integerValueProvider));
            accountMapperProvider = DoubleCheck.provider(AccountMapperFactory.create(accountModule,
                    DefaultAccountMapperFactory.create()));
            navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(presentationModule,
                    appCompatActivityProvider));
            myAccountAnalyticsProvider = DoubleCheck.provider(MyAccountAnalyticsFactory.create(userInfoValidationModule));
            formatterProvider = DoubleCheck.provider(FormatterFactory.create(presentationModule));
            // The presenter depends on eight providers, all assigned above. Its own memoisation
            // means the activity and anything else asking for it get the same presenter.
            updateAccountPresenterProvider = DoubleCheck.provider(UpdateAccountPresenterFactory.create(accountModule,
                    myAccountViewModelProvider, formValidatorProvider, accountMapperProvider, navigatorProvider,
                    phoneFormatterProvider, myAccountAnalyticsProvider, formatterProvider));
            activityProvider = DoubleCheck.provider(ActivityFactory.create(presentationModule,
                    appCompatActivityProvider));
            // The update view is built fresh on each get(). Only the memoised screen view below
            // uses it, so one is made per component.
            updateViewProvider = UpdateViewFactory.create(activityProvider);
            screenViewProvider = DoubleCheck.provider(EditAccountScreenViewFactory.create(editAccountActivityModule,
                    updateViewProvider));
        }

        /**
         * Calling get() here is what actually builds each object, because nothing is constructed
         * in initialize. The presenter, and everything it pulls in, is therefore first created
         * during injection, not when the component is constructed. The base activity members are
         * set before the members specific to this activity.
         */
        private EditAccountActivity injectEditAccountActivity(EditAccountActivity activity) {
            BaseActivityInjector.injectCartBadgeView(activity, cartBadgeViewProvider.get());
            BaseActivityInjector.injectMenuItemHandler(activity, menuItemHandlerProvider.get());
            BaseActivityInjector.injectActivityUtil(activity, activityUtilProvider.get());
            EditAccountActivityInjector.injectSystemHelper(activity, systemHelperProvider.get());
            EditAccountActivityInjector.injectPresenter(activity, updateAccountPresenterProvider.get());
            EditAccountActivityInjector.injectScreenView(activity, screenViewProvider.get());
            return activity;
        }

        @Override
        public void inject(EditAccountActivity activity) {
            injectEditAccountActivity(activity);
        }

        /**
         * The modules and the activity are passed straight to initialize and are not stored. Only
         * the providers built from them keep them alive.
         */
        private EditAccountActivityComponentImpl(AppComponentImpl appComponentImpl,
                PresentationModule presentationModule, AccountModule accountModule,
                EditAccountActivityModule editAccountActivityModule,
                UserInfoValidationModule userInfoValidationModule, EditAccountActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(presentationModule, accountModule, editAccountActivityModule, userInfoValidationModule,
                    activity);
        }
    }

    private static final class ForceUpdateActivityComponentImpl implements ForceUpdateActivityComponent {
        private Provider<ForceUpdateActivity> forceUpdateActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<CartBadgeView> cartBadgeViewProvider;
        private Provider<MenuItemHandler> menuItemHandlerProvider;
        private Provider<ActivityUtil> activityUtilProvider;
        private final ForceUpdateActivityComponentImpl forceUpdateActivityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Builds the same three base activity members as the edit account screen. The cart badge,
         * menu handler and activity util all depend on the memoised AppCompatActivity, so that
         * provider is assigned first.
         */
        private void initialize(PresentationModule presentationModule,
                ForceUpdateActivityModule forceUpdateActivityModule, ForceUpdateActivity activity) {
            forceUpdateActivityProvider = InstanceFactory.create(activity);
            appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(forceUpdateActivityModule,
                    forceUpdateActivityProvider));
            cartBadgeViewProvider = DoubleCheck.provider(CartBadgeViewFactory.create(presentationModule,
                    appCompatActivityProvider));
            menuItemHandlerProvider = DoubleCheck.provider(MenuItemHandlerFactory.create(presentationModule,
                    appCompatActivityProvider));
            activityUtilProvider = DoubleCheck.provider(ActivityUtilFactory.create(presentationModule,
                    appCompatActivityProvider));
        }

        /**
         * Sets only the members every base activity needs. This screen gets no presenter or screen
         * view.
         */
        private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity activity) {
            BaseActivityInjector.injectCartBadgeView(activity, cartBadgeViewProvider.get());
            BaseActivityInjector.injectMenuItemHandler(activity, menuItemHandlerProvider.get());
            BaseActivityInjector.injectActivityUtil(activity, activityUtilProvider.get());
            return activity;
        }

        @Override
        public void inject(ForceUpdateActivity activity) {
            injectForceUpdateActivity(activity);
        }

        private ForceUpdateActivityComponentImpl(AppComponentImpl appComponentImpl,
                PresentationModule presentationModule, ForceUpdateActivityModule forceUpdateActivityModule,
                ForceUpdateActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(presentationModule, forceUpdateActivityModule, activity);
        }
    }

    private static final class FiltersSelectionActivityComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionActivityComponentImpl filtersSelectionActivityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        @Override
        public void inject(FiltersSelectionActivity activity) {}

        private FiltersSelectionActivityComponentImpl(AppComponentImpl appComponentImpl,
                FiltersSelectionActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class LoginGateActivityComponentFactory implements LoginGateActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public LoginGateActivityComponent create(LoginGateActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginGateActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new LoginGateModule(), activity);
        }

        private LoginGateActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class CountrySwitcherSelectCountryActivityComponentFactory
            implements CountrySwitcherSelectCountryActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public CountrySwitcherSelectCountryActivityComponent create(CountrySwitcherSelectCountryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CountrySwitcherSelectCountryActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new CountrySwitcherSelectCountryModule(), activity);
        }

        private CountrySwitcherSelectCountryActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class CountrySwitcherChangeCountryActivityComponentFactory
            implements CountrySwitcherChangeCountryActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public CountrySwitcherChangeCountryActivityComponent create(CountrySwitcherChangeCountryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CountrySwitcherChangeCountryActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new CountrySwitcherChangeCountryModule(), activity);
        }

        private CountrySwitcherChangeCountryActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class MyAccountFragmentSubcomponentFactory implements MyAccountFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps the parent activity component, so a fragment created here can reach objects scoped
         * to that activity and shares them with the activity instead of copying them.
         */
        private final MyAccountActivityComponentImpl myAccountActivityComponentImpl;

        @Override
        public MyAccountFragmentSubcomponent create(MyAccountContentFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any module is
            // created.
            Preconditions.checkNotNull(fragment);
            // Each fragment gets its own ContentBlockModule, while the activity-level objects stay
            // shared through the parent.
            return new MyAccountFragmentSubcomponentImpl(appComponentImpl, myAccountActivityComponentImpl,
                    new ContentBlockModule(), fragment);
        }

        private MyAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MyAccountActivityComponentImpl myAccountActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myAccountActivityComponentImpl = myAccountActivityComponentImpl;
        }
    }

    private static final class MyAccountActivityComponentFactory implements MyAccountActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public MyAccountActivityComponent create(MyAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyAccountActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new MyAccountActivityModule(), activity);
        }

        private MyAccountActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class SearchByZipCodeActivityComponentFactory
            implements SearchByZipCodeActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SearchByZipCodeActivityComponent create(SearchByZipCodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchByZipCodeActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new SearchByZipCodeModule(), activity);
        }

        private SearchByZipCodeActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class CategoryListActivityComponentFactory implements CategoryListActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public CategoryListActivityComponent create(CategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CategoryListActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new CategoryListModule(), activity);
        }

        private CategoryListActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class FavouriteStoreActivityComponentFactory
            implements FavouriteStoreActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public FavouriteStoreActivityComponent create(FavouriteStoreActivity activity) {
            Preconditions.checkNotNull(activity);
            // Store, page detail and web view screens also receive a fresh PermissionsModule for
            // each activity, so permission handling is tied to the one activity passed in.
            return new FavouriteStoreActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new FavouriteStoreModule(), new PermissionsModule(), activity);
        }

        private FavouriteStoreActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class PageDetailActivityComponentFactory implements PageDetailActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public PageDetailActivityComponent create(PageDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PageDetailActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new PageDetailModule(), new PermissionsModule(), activity);
        }

        private PageDetailActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class PageFragmentSubcomponentFactory implements PageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        /**
         * Fragments created through this factory share the objects scoped to the given modular
         * page list activity component, and each gets its own PageModule.
         */
        private final ModularPageListActivityComponentImpl modularPageListActivityComponentImpl;

        @Override
        public PageFragmentSubcomponent create(PageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PageFragmentSubcomponentImpl(appComponentImpl, modularPageListActivityComponentImpl,
                    new PageModule(), fragment);
        }

        private PageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ModularPageListActivityComponentImpl modularPageListActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.modularPageListActivityComponentImpl = modularPageListActivityComponentImpl;
        }
    }

    private static final class ModularPageListActivityComponentFactory
            implements ModularPageListActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ModularPageListActivityComponent create(ModularPageListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ModularPageListActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new ModularPageListModule(), activity);
        }

        private ModularPageListActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class StoreListFragmentSubcomponentFactory
            implements StoreListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        /**
         * The store list, detail and map fragments all hang off the same find store activity
         * component. Objects scoped to that activity are shared among the three fragments.
         */
        private final FindStoreActivityComponentImpl findStoreActivityComponentImpl;

        @Override
        public StoreListFragmentSubcomponent create(StoreListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // No module is passed, so the list fragment relies only on the bindings of its parent
            // and the app component.
            return new StoreListFragmentSubcomponentImpl(appComponentImpl, findStoreActivityComponentImpl, fragment);
        }

        private StoreListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                FindStoreActivityComponentImpl findStoreActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.findStoreActivityComponentImpl = findStoreActivityComponentImpl;
        }
    }

    private static final class StoreDetailFragmentSubcomponentFactory
            implements StoreDetailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final FindStoreActivityComponentImpl findStoreActivityComponentImpl;

        @Override
        public StoreDetailFragmentSubcomponent create(StoreDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Unlike the list and map fragments, the detail fragment gets its own
            // StoreDetailFragmentModule for each fragment instance.
            return new StoreDetailFragmentSubcomponentImpl(appComponentImpl, findStoreActivityComponentImpl,
                    new StoreDetailFragmentModule(), fragment);
        }

        private StoreDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                FindStoreActivityComponentImpl findStoreActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.findStoreActivityComponentImpl = findStoreActivityComponentImpl;
        }
    }

    private static final class StoreMapFragmentSubcomponentFactory implements StoreMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final FindStoreActivityComponentImpl findStoreActivityComponentImpl;

        @Override
        public StoreMapFragmentSubcomponent create(StoreMapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StoreMapFragmentSubcomponentImpl(appComponentImpl, findStoreActivityComponentImpl, fragment);
        }

        private StoreMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                FindStoreActivityComponentImpl findStoreActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.findStoreActivityComponentImpl = findStoreActivityComponentImpl;
        }
    }

    private static final class FindStoreActivityComponentFactory implements FindStoreActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public FindStoreActivityComponent create(FindStoreActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each find store activity gets its own component, so the three store fragments of one
            // activity never share state with the fragments of another.
            return new FindStoreActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new FindStoreModule(), new PermissionsModule(), activity);
        }

        private FindStoreActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class PoqWebViewActivityComponentFactory implements PoqWebViewActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public PoqWebViewActivityComponent create(PoqWebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            // Web view screens receive a fresh PermissionsModule along with their screen module,
            // as the store screens do.
            return new PoqWebViewActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new PoqWebViewActivityModule(), new PermissionsModule(),
                    activity);
        }

        private PoqWebViewActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class PoqWebViewAuthActivityComponentFactory
            implements PoqWebViewAuthActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public PoqWebViewAuthActivityComponent create(PoqWebViewAuthActivity activity) {
            Preconditions.checkNotNull(activity);
            // The authenticated web view takes PoqWebViewAuthModule in place of
            // PoqWebViewActivityModule. Everything else matches the plain web view factory.
            return new PoqWebViewAuthActivityComponentImpl(appComponentImpl, new PresentationModule(),
                    new PoqWebViewAuthModule(), new PermissionsModule(), activity);
        }

        private PoqWebViewAuthActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
