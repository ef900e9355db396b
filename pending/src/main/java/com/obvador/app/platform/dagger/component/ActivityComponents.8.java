package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.dagger.module.presentation.ActivityInstanceFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityModule;
import com.obvador.app.platform.dagger.module.presentation.ActivityTrackerFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookModule;
import com.obvador.app.platform.dagger.module.presentation.AddressBookRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookStateFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressFormMapperFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressLineValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressUpdateMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListModule;
import com.obvador.app.platform.dagger.module.presentation.ChoiceDialogHostFactory;
import com.obvador.app.platform.dagger.module.presentation.CityValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.CountryRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.CountrySelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountryValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.DeviceUtilsFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule;
import com.obvador.app.platform.dagger.module.presentation.EditAddressValidatorModule;
import com.obvador.app.platform.dagger.module.presentation.FirstNameMaxLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.FirstNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.InputValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.LastNameMaxLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.LastNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.LoginActivityModule;
import com.obvador.app.platform.dagger.module.presentation.MenuItemHandlerFactory;
import com.obvador.app.platform.dagger.module.presentation.MyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.NavigatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PhoneFormatterFactory;
import com.obvador.app.platform.presentation.validation.userInfo.PhoneNumberValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PhoneValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.SecondAddressLineValidatorFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.StateValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.SystemHelperFactory;
import com.obvador.app.platform.dagger.module.presentation.USEditAddressScreenViewFactory;
import com.obvador.app.platform.dagger.module.presentation.USEditAddressViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.ZipCodeValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.AddressFormatterImplFactory;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImplFactory;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountryRepository;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressFormMapperImplFactory;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressLineValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressLineValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressLineValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.SecondAddressLineValidator;
import com.obvador.app.platform.presentation.addressBook.validator.SecondAddressLineValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.StateValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StateValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.StateValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressView;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressView;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressViewFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImplFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImplFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImplFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.USAddAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.USAddAddressViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.USEditAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.USEditAddressViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.USEditAddressViewModelImplFactory;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.validation.phone.PhoneNumberValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImplFactory;
import com.obvador.app.platform.util.ActivityTracker;
import com.obvador.app.platform.util.ChoiceDialogHost;
import com.obvador.app.platform.util.DeviceUtils;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.VIPRCategoryFragment;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.dagger.AppCompatActivityFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component: builders and subcomponent implementations for the app's screens.
public final class ActivityComponents {

    /**
     * The component for the filters selection screen has no bindings, so inject leaves the
     * activity unchanged.
     */
    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;

        private final AppComponentImpl appComponent;

        @Override
        public void inject(FiltersSelectionActivity arg) {}

        private FiltersSelectionComponentImpl(AppComponentImpl appComponent, FiltersSelectionActivity arg) {
            this.appComponent = appComponent;
        }
    }

    /**
     * A new module instance is created on each create call, so no module state is shared between
     * activity instances.
     */
    private static final class CountrySwitcherChangeCountryBuilder
            implements CountrySwitcherChangeCountryActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public CountrySwitcherChangeCountryActivityComponent create(CountrySwitcherChangeCountryActivity instance) {
            // A null activity fails here, before any component is built.
            Preconditions.checkNotNull(instance);
            return new ChangeCountryComponent(appComponent, new ActivityModule(),
                    new CountrySwitcherChangeCountryModule(), instance);
        }

        private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class CategoryListComponentBuilder
            implements CategoryListActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public CategoryListActivityComponent create(CategoryListActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CategoryListComponentImpl(appComponent, new ActivityModule(),
                    new CategoryListModule(), instance);
        }

        private CategoryListComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This builder carries the parent bottom navigation component, so that the fragment component
     * can reach bindings in that parent.
     */
    private static final class CategorySubcomponentBuilder
            implements CategoryFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final BottomNavigationComponent categoryComponent;

        @Override
        public CategoryFragmentSubcomponent create(VIPRCategoryFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CategoryModuleComponent(appComponent, categoryComponent, new CategoryModule(), instance);
        }

        private CategorySubcomponentBuilder(AppComponentImpl appComponent, BottomNavigationComponent categoryComponent) {
            this.appComponent = appComponent;
            this.categoryComponent = categoryComponent;
        }
    }

    private static final class LoginComponentBuilder
            implements LoginActivityComponent.Builder {
        private final AppComponentImpl appComponent;


        @Override
        public LoginActivityComponent activity(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivityComponentImpl(appComponent, new ActivityModule(), new LoginActivityModule(),
                    new PresentationModule(),
                    new UserInfoValidationModule(),
                    instance);
        }

        private LoginComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class EditAddressComponentBuilder
            implements com.obvador.app.platform.dagger.component.EditAddressActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public com.obvador.app.platform.dagger.component.EditAddressActivityComponent activity(EditAddressActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EditAddressComponent(appComponent, new ActivityModule(),
                    new EditAddressModule(), new EditAddressValidatorModule(),
                    new UserInfoValidationModule(),
                    instance);
        }

        private EditAddressComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class EditAccountSubcomponentBuilder
            implements EditAccountActivityComponent.Builder {
        private final AppComponentImpl appComponent;

        @Override
        public EditAccountActivityComponent activity(EditAccountActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EditAccountComponent(appComponent, new ActivityModule(), new PresentationModule(),
                    new EditAccountActivityModule(), new UserInfoValidationModule(), instance);
        }

        private EditAccountSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The application must be set before build(). checkBuilderRequirement throws if it is still
     * null, and application() rejects a null argument.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    /**
     * This component serves the US edit address screen. Its providers are created once in
     * initialize and shared across the inject calls of this component.
     */
    private static final class AddressValidatorComponentImpl implements USEditAddressActivityComponent {

        private Provider<Integer> firstNameMaxLengthProvider;

        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

        private Provider<FirstNameValidator> firstNameValidatorProvider;

        private Provider<Integer> lastNameMaxLengthProvider;

        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

        private Provider<LastNameValidator> lastNameValidatorProvider;

        private Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

        private Provider<PhoneValidator> phoneValidatorProvider;

        private Provider<AddressLineValidatorImpl> addressLineValidatorImplProvider;

        private Provider<AddressLineValidator> addressLineValidatorProvider;

        private Provider<SecondAddressLineValidator> secondAddressLineValidatorProvider;

        private Provider<CityValidatorImpl> cityValidatorImplProvider;

        private Provider<CityValidator> cityValidatorProvider;

        private Provider<StateValidatorImpl> stateValidatorImplProvider;

        private Provider<StateValidator> stateValidatorProvider;

        private Provider<ZipCodeValidator> zipCodeValidatorProvider;

        private Provider<CountryValidator> countryValidatorProvider;

        private Provider<AddressValidatorImpl> addressValidatorImplProvider;

        private Provider<AddressValidator> addressValidatorProvider;

        private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;

        private Provider<DeviceUtils> deviceUtilsProvider;

        private Provider<String> addressBookStateProvider;

        private Provider<USEditAddressViewModelImpl> usEditAddressViewModelImplProvider;

        private Provider<USEditAddressViewModel> usEditAddressViewModelProvider;

        private Provider<ActivityTracker> activityTrackerProvider;

        private Provider<Activity> activityProvider;

        private Provider<USEditAddressView> usEditAddressViewProvider;

        private Provider<ScreenView<USEditAddressViewModel>> screenViewProvider;

        private Provider<USEditAddressActivity> usEditAddressActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<CartBadgeView> cartBadgeViewProvider;

        private Provider<MenuItemHandler> menuItemHandlerProvider;

        private Provider<SystemHelper> systemHelperProvider;

        private Provider<ChoiceDialogHost> choiceDialogHostProvider;

        private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImplProvider;

        private Provider<StateSelectorViewModel> stateSelectorViewModelProvider;

        private Provider<CountryRepository> countryRepositoryProvider;

        private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImplProvider;

        private Provider<CountrySelectorViewModel> countrySelectorViewModelProvider;

        private Provider<AddressFormatter> addressFormatterProvider;

        private Provider<PhoneFormatter> phoneFormatterProvider;

        private Provider<AddressFormViewModelImpl> addressFormViewModelImplProvider;

        private Provider<AddressFormViewModel> addressFormViewModelProvider;

        private Provider<Address> addressProvider;

        private Provider<AddressBookRepository> addressBookRepositoryProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<Mapper<Address.Builder, AddressFormViewModel>> addressFormMapperProvider;

        private Provider<AddressUpdateMapperImpl> addressUpdateMapperImplProvider;

        private Provider<AddressUpdateMapper> addressUpdateMapperProvider;

        private Provider<InputValidator> inputValidatorProvider;

        private Provider<AddressNameValidatorImpl> addressNameValidatorImplProvider;

        private Provider<AddressNameValidator> addressNameValidatorProvider;

        private final AddressValidatorComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private void initialize(ActivityModule activityModule, AddressBookModule addressBookModule, AddressValidatorModule addressValidatorModule,
                                UserInfoValidationModule userInfoValidationModule,
                                USEditAddressActivity activity) {
            // Nested assignments store each provider in its field as it is built, so the field is
            // set before later lines read it. The activity instance is wrapped once here and feeds
            // every activity-scoped provider below.
            cartBadgeViewProvider = DoubleCheck.provider(CartBadgeViewFactory.create(activityModule,
                    appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(addressBookModule,
                    usEditAddressActivityProvider = InstanceFactory.create(activity)))));
            // Menu handler, system helper, navigator, tracker and the choice dialog host all take
            // appCompatActivityProvider. So this line must run after appCompatActivityProvider is
            // assigned above, or they would capture null.
            menuItemHandlerProvider = DoubleCheck.provider(MenuItemHandlerFactory.create(activityModule, appCompatActivityProvider));
            systemHelperProvider = DoubleCheck.provider(SystemHelperFactory.create(activityModule, appCompatActivityProvider));
            // choiceDialogHostProvider is assigned inside this expression. The country selector
            // two lines down reuses it, so this statement must stay before that one.
            stateSelectorViewModelProvider = DoubleCheck.provider(StateSelectorViewModelFactory.create(addressBookModule,
                    stateSelectorViewModelImplProvider = StateSelectorViewModelImplFactory.create(choiceDialogHostProvider = ChoiceDialogHostFactory.create(activityModule,
                    appCompatActivityProvider))));
            // The local variable holds the same provider as the field. It is passed on below as a
            // raw Provider, so keeping it typed as the field avoids an unchecked conversion.
            Provider countryRepository = countryRepositoryProvider = DoubleCheck.provider(CountryRepositoryFactory.create(addressBookModule));
            countrySelectorViewModelProvider = DoubleCheck.provider(CountrySelectorViewModelFactory.create(addressBookModule,
                    countrySelectorViewModelImplProvider = CountrySelectorViewModelImplFactory.create(choiceDialogHostProvider, countryRepository)));
            // Formatters are wrapped in DoubleCheck so that the form view model and the edit view
            // model share one instance per component.
            addressFormatterProvider = DoubleCheck.provider(AddressFormatterFactory.create(addressBookModule, AddressFormatterImplFactory.create()));
            Provider phoneFormatter = phoneFormatterProvider = DoubleCheck.provider(PhoneFormatterFactory.create(addressBookModule, PhoneFormatterImplFactory.create()));
            // The address form view model depends on both selector view models and both
            // formatters. All four providers must be assigned before this statement runs.
            addressFormViewModelProvider = DoubleCheck.provider(AddressFormViewModelFactory.create(addressBookModule,
                    addressFormViewModelImplProvider = AddressFormViewModelImplFactory.create(stateSelectorViewModelProvider, countrySelectorViewModelProvider, addressFormatterProvider, phoneFormatter)));
            // Unlike most bindings, the address provider is not wrapped in DoubleCheck. Each get()
            // asks the module again for the address of the activity instance, so no instance is
            // cached.
            addressProvider = AddressFactory.create(addressBookModule, usEditAddressActivityProvider);
            addressBookRepositoryProvider = DoubleCheck.provider(AddressBookRepositoryFactory.create(addressBookModule));
            navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(activityModule, appCompatActivityProvider));
            // addressFormMapperProvider is created inside the update mapper's argument list. Any
            // other consumer of the form mapper must come after this statement.
            addressUpdateMapperProvider = DoubleCheck.provider(AddressUpdateMapperFactory.create(addressBookModule,
                    addressUpdateMapperImplProvider = AddressUpdateMapperImplFactory.create(addressFormMapperProvider = DoubleCheck.provider(AddressFormMapperFactory.create(addressBookModule,
                    AddressFormMapperImplFactory.create())))));
            // inputValidatorProvider is first assigned here and reused by the name, address line,
            // city and state validators that follow. Moving those above this line would pass a
            // null provider.
            addressNameValidatorProvider = DoubleCheck.provider(AddressNameValidatorFactory.create(addressValidatorModule,
                    addressNameValidatorImplProvider = AddressNameValidatorImplFactory.create(inputValidatorProvider = DoubleCheck.provider(InputValidatorFactory.create(userInfoValidationModule)))));
            // The maximum lengths are scoped Integer providers from the user info module. First
            // and last name validators read them through their own providers, not as fixed values.
            Provider firstNameMaxLength = firstNameMaxLengthProvider = DoubleCheck.provider(FirstNameMaxLengthFactory.create(userInfoValidationModule));
            firstNameValidatorProvider = DoubleCheck.provider(FirstNameValidatorFactory.create(userInfoValidationModule,
                    firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(inputValidatorProvider, firstNameMaxLength)));
            Provider lastNameMaxLength = lastNameMaxLengthProvider = DoubleCheck.provider(LastNameMaxLengthFactory.create(userInfoValidationModule));
            lastNameValidatorProvider = DoubleCheck.provider(LastNameValidatorFactory.create(userInfoValidationModule,
                    lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(inputValidatorProvider, lastNameMaxLength)));
            // The phone validator comes from the address validator module but wraps a phone number
            // validator from the user info module. Both modules must be supplied to the
            // constructor.
            phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorFactory.create(addressValidatorModule,
                    phoneNumberValidatorProvider = DoubleCheck.provider(PhoneNumberValidatorFactory.create(userInfoValidationModule))));
            addressLineValidatorProvider = DoubleCheck.provider(AddressLineValidatorFactory.create(addressValidatorModule,
                    addressLineValidatorImplProvider = AddressLineValidatorImplFactory.create(inputValidatorProvider)));
            // The second address line and zip code validators take no input validator, unlike the
            // other line validators.
            secondAddressLineValidatorProvider = DoubleCheck.provider(SecondAddressLineValidatorFactory.create(addressValidatorModule, SecondAddressLineValidatorImplFactory.create()));
            cityValidatorProvider = DoubleCheck.provider(CityValidatorFactory.create(addressValidatorModule,
                    cityValidatorImplProvider = CityValidatorImplFactory.create(inputValidatorProvider)));
            stateValidatorProvider = DoubleCheck.provider(StateValidatorFactory.create(addressValidatorModule,
                    stateValidatorImplProvider = StateValidatorImplFactory.create(inputValidatorProvider)));
            zipCodeValidatorProvider = DoubleCheck.provider(ZipCodeValidatorFactory.create(addressValidatorModule, ZipCodeValidatorImplFactory.create()));
            Provider countryValidator = countryValidatorProvider = DoubleCheck.provider(CountryValidatorFactory.create(addressValidatorModule));
            // The argument order here must match the Impl factory's parameter order: name, first,
            // last, phone, line 1, line 2, city, state, zip, country. Every one of these providers
            // must already be assigned.
            addressValidatorProvider = DoubleCheck.provider(AddressValidatorFactory.create(addressValidatorModule,
                    addressValidatorImplProvider = AddressValidatorImplFactory.create(addressNameValidatorProvider, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider, addressLineValidatorProvider, secondAddressLineValidatorProvider, cityValidatorProvider, stateValidatorProvider, zipCodeValidatorProvider,
                    countryValidator)));
            myAccountAnalyticsProvider = DoubleCheck.provider(MyAccountAnalyticsFactory.create(userInfoValidationModule));
            deviceUtilsProvider = DoubleCheck.provider(DeviceUtilsFactory.create(activityModule));
            Provider addressBookState = addressBookStateProvider = DoubleCheck.provider(AddressBookStateFactory.create(addressBookModule));
            // The view model needs the address form, address, repository, navigator, mapper,
            // validator, analytics, formatters, device utils and book state. That is why this
            // statement comes after all of their assignments.
            usEditAddressViewModelProvider = DoubleCheck.provider(USEditAddressViewModelFactory.create(addressBookModule,
                    usEditAddressViewModelImplProvider = USEditAddressViewModelImplFactory.create(addressFormViewModelProvider, addressProvider, addressBookRepositoryProvider, navigatorProvider, addressUpdateMapperProvider, addressValidatorProvider, myAccountAnalyticsProvider, phoneFormatterProvider,
                    addressFormatterProvider, deviceUtilsProvider, addressBookState)));
            activityTrackerProvider = DoubleCheck.provider(ActivityTrackerFactory.create(activityModule, appCompatActivityProvider));
            // activityProvider is assigned inside this call. It is the last provider built, and
            // only the screen view uses it.
            screenViewProvider = DoubleCheck.provider(USEditAddressScreenViewFactory.create(addressBookModule,
                    usEditAddressViewProvider = USEditAddressViewFactory.create(activityProvider = DoubleCheck.provider(ActivityInstanceFactory.create(activityModule,
                    appCompatActivityProvider)))));
        }


        /**
         * The base activity members are injected first, then the screen-specific ones. Each get()
         * on a DoubleCheck provider returns the same instance for the life of this component.
         */
        private USEditAddressActivity injectUSEditAddressActivity(USEditAddressActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, cartBadgeViewProvider.get());
            BaseActivityInjector.injectMenuHandler(instance, menuItemHandlerProvider.get());
            BaseActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
            USEditAddressActivityInjector.injectViewModel(instance, usEditAddressViewModelProvider.get());
            USEditAddressActivityInjector.injectTracker(instance, activityTrackerProvider.get());
            USEditAddressActivityInjector.injectViewCallback(instance, screenViewProvider.get());
            return instance;
        }


        @Override
        public void inject(USEditAddressActivity arg) {
            injectUSEditAddressActivity(arg);
        }


        /**
         * initialize must run in the constructor, because the providers are not final and inject
         * would otherwise dereference null fields.
         */
        private AddressValidatorComponentImpl(AppComponentImpl appComponentParam, ActivityModule activityModule, AddressBookModule addressBookModule,
                                              AddressValidatorModule addressValidatorModule, UserInfoValidationModule userInfoValidationModule,
                                              USEditAddressActivity activity) {
            this.appComponent = appComponentParam;
            initialize(activityModule, addressBookModule, addressValidatorModule, userInfoValidationModule, activity);
        }
    }

    /**
     * This component serves the US add address screen. Its fields mirror the edit component, but
     * it uses a create mapper in place of the update mapper.
     */
    private static final class USAddAddressComponent implements USAddAddressActivityComponent {

        private Provider<FirstNameValidator> firstNameValidatorProvider;

        private Provider<Integer> lastNameMaxLengthProvider;

        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

        private Provider<LastNameValidator> lastNameValidatorProvider;

        private Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

        private Provider<PhoneValidator> phoneValidatorProvider;

        private Provider<AddressLineValidatorImpl> addressLineValidatorImplProvider;

        private Provider<AddressLineValidator> addressLineValidatorProvider;

        private Provider<SecondAddressLineValidator> secondAddressLineValidatorProvider;

        private Provider<CityValidatorImpl> cityValidatorImplProvider;

        private Provider<CityValidator> cityValidatorProvider;

        private Provider<StateValidatorImpl> stateValidatorImplProvider;

        private Provider<StateValidator> stateValidatorProvider;

        private Provider<ZipCodeValidator> zipCodeValidatorProvider;

        private Provider<CountryValidator> countryValidatorProvider;

        private Provider<AddressValidatorImpl> addressValidatorImplProvider;

        private Provider<AddressValidator> addressValidatorProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;

        private Provider<DeviceUtils> deviceUtilsProvider;

        private Provider<String> addressBookStateProvider;

        private Provider<USAddAddressViewModelImpl> usAddAddressViewModelImplProvider;

        private Provider<USAddAddressViewModel> usAddAddressViewModelProvider;

        private Provider<ActivityTracker> activityTrackerProvider;

        private Provider<Activity> activityProvider;

        private Provider<USAddAddressView> usAddAddressViewProvider;

        private Provider<ScreenView<USAddAddressViewModel>> screenViewProvider;

        private Provider<USAddAddressActivity> usAddAddressActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<CartBadgeView> cartBadgeViewProvider;

        private Provider<MenuItemHandler> menuItemHandlerProvider;

        private Provider<SystemHelper> systemHelperProvider;

        private Provider<ChoiceDialogHost> choiceDialogHostProvider;

        private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImplProvider;

        private Provider<StateSelectorViewModel> stateSelectorViewModelProvider;

        private Provider<CountryRepository> countryRepositoryProvider;

        private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImplProvider;

        private Provider<CountrySelectorViewModel> countrySelectorViewModelProvider;

        private Provider<AddressFormatter> addressFormatterProvider;

        private Provider<PhoneFormatter> phoneFormatterProvider;

        private Provider<AddressFormViewModelImpl> addressFormViewModelImplProvider;

        private Provider<AddressFormViewModel> addressFormViewModelProvider;

        private Provider<AddressBookRepository> addressBookRepositoryProvider;

        private Provider<Mapper<Address.Builder, AddressFormViewModel>> addressFormMapperProvider;

        private Provider<AddressCreateMapperImpl> addressCreateMapperImplProvider;

        private Provider<AddressCreateMapper> addressCreateMapperProvider;

        private Provider<InputValidator> inputValidatorProvider;

        private Provider<AddressNameValidatorImpl> addressNameValidatorImplProvider;

        private Provider<AddressNameValidator> addressNameValidatorProvider;

        private Provider<Integer> firstNameMaxLengthProvider;

        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

        private final USAddAddressComponent self = this;

        private final AppComponentImpl appComponent;
    }
}
