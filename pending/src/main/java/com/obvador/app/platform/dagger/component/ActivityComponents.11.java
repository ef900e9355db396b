package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddAddressViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddressBookRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddressFormViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddressMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_CountryRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_CountrySelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_DateFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_PhoneFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_ScreenViewFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_StateSelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_StringValueFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_ViewModelToAddressMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_AddressFieldValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_AddressNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_AddressValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_CityValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_CountryValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_PhoneValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_RegionValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_StreetValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule2_ZipCodeValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_ActivityFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_CartBadgeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_ChoiceDialogHostFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_FormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_MenuItemHandlerFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_NavigatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_SystemHelperFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2_VisibilityListenerFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_AccountValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_CloudConfigStorageFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_DateFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_MyAccountViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_RegisterAccountModelFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_RegisterAccountValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule_RegisterAccountViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.RegisterAccountActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.RegisterAccountActivitySubcomponent_ScreenViewFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_EmailValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_FirstNameLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_FirstNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_InputValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_LastNameLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_LastNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_MyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_PasswordLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_PasswordValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_PhoneValidatorProviderFactory;
import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.DateFormatter;
import com.obvador.app.platform.domain.format.DateFormatterImplFactory;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImplFactory;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountryRepository;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapperFactory;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityViewFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModelImplFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImplFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImplFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImplFactory;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidatorImplFactory;
import com.obvador.app.platform.util.ChoiceDialogHost;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.AccountValidator;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
import com.obvador.app.platform.view.account.MyAccountViewModelImplFactory;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivityInjector;
import com.obvador.app.platform.view.account.register.RegisterAccountActivityView;
import com.obvador.app.platform.view.account.register.RegisterAccountActivityViewFactory;
import com.obvador.app.platform.view.account.register.RegisterAccountModel;
import com.obvador.app.platform.view.account.register.RegisterAccountModelImplFactory;
import com.obvador.app.platform.view.account.register.RegisterAccountValidator;
import com.obvador.app.platform.view.account.register.RegisterAccountValidatorImpl;
import com.obvador.app.platform.view.account.register.RegisterAccountValidatorImplFactory;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivityView;
import com.obvador.app.platform.view.account.update.EditAccountViewModel;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.dagger.ActivityFactory;

import javax.inject.Provider;

/**
 * Holds the per-activity component implementations; each one builds its graph of providers once,
 * in its constructor, and then injects a single activity type.
 */
public final class ActivityComponents {

    /**
     * Component for the filters screen; it keeps the app component but builds no providers of its
     * own.
     */
    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final FiltersSelectionComponentImpl self = this;
        private final AppComponent2 appComponent;

        private FiltersSelectionComponentImpl(
                final AppComponent2 appComponent,
                final FiltersSelectionActivity activity
        ) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(final FiltersSelectionActivity activity) {
        }
    }

    /**
     * Component for the add-address screen: it wires the address form, the country and state
     * selectors, the address and user-info validators and the screen view, all rooted in the
     * activity passed to the constructor.
     */
    private static final class AddAddressComponentImpl implements AddAddressActivityComponent {
        private Provider<FirstNameValidator> firstNameValidator;
        private Provider<Integer> lastNameLength;
        private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
        private Provider<LastNameValidator> lastNameValidator;
        private Provider<PhoneValidatorProvider> phoneValidatorProvider;
        private Provider<PhoneValidator> phoneValidator;
        private Provider<StreetValidatorImpl> streetValidatorImpl;
        private Provider<StreetValidator> streetValidator;
        private Provider<CityValidator> cityValidator;
        private Provider<ZipCodeValidatorImpl> zipCodeValidatorImpl;
        private Provider<ZipCodeValidator> zipCodeValidator;
        private Provider<RegionValidatorImpl> regionValidatorImpl;
        private Provider<RegionValidator> regionValidator;
        private Provider<AddressFieldValidator> addressFieldValidator;
        private Provider<CountryValidator> countryValidator;
        private Provider<AddressValidatorImpl> addressValidatorImpl;
        private Provider<AddressValidator> addressValidator;
        private Provider<Navigator> navigator;
        private Provider<MyAccountAnalytics> myAccountAnalytics;
        private Provider<Formatter> displayFormatter;
        private Provider<String> addressBookTitle;
        private Provider<AddAddressViewModelImpl> addAddressViewModelImpl;
        private Provider<AddAddressViewModel> addAddressViewModel;
        private Provider<VisibilityListener> visibilityListener;
        private Provider<Activity> activity;
        private Provider<AddAddressActivityView> addAddressActivityView;
        private Provider<ScreenView<AddAddressViewModel>> screenView;
        private Provider<AddAddressActivity> addAddressActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> menuItemHandler;
        private Provider<SystemHelper> systemHelper;
        private Provider<ChoiceDialogHost> choiceDialogHost;
        private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImpl;
        private Provider<StateSelectorViewModel> stateSelectorViewModel;
        private Provider<CountryRepository> countryRepository;
        private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImpl;
        private Provider<CountrySelectorViewModel> countrySelectorViewModel;
        private Provider<PhoneFormatter> phoneFormatter;
        private Provider<DateFormatter> dateFormatter;
        private Provider<AddressFormViewModelImpl> addressFormViewModelImpl;
        private Provider<AddressFormViewModel> addressFormViewModel;
        private Provider<AddressBookRepository> addressBookRepository;
        private Provider<Mapper<Address.Details, AddressFormViewModel>> addressMapper;
        private Provider<ViewModelToAddressMapperImpl> viewModelToAddressMapperImpl;
        private Provider<ViewModelToAddressMapper> viewModelToAddressMapper;
        private Provider<InputValidator> inputValidator;
        private Provider<AddressNameValidatorImpl> addressNameValidatorImpl;
        private Provider<AddressNameValidator> addressNameValidator;
        private Provider<Integer> firstNameLength;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
        private final AppComponent2 appComponent;

        /**
         * Builds every provider field in dependency order; a provider must be assigned before any
         * later factory takes it as an argument, or that factory would capture null. Several
         * fields are assigned inside the argument lists of other factory calls, so moving a call
         * also moves the assignment it carries.
         */
        private void initialize(
                final PresentationModule2 presentationModule2, final AddAddressModule addAddressModule,
                final AddressValidatorModule2 addressValidatorModule2,
                final UserInfoValidationModule userInfoValidationModule, final AddAddressActivity activity) {
            // The activity passed in is the root of the graph: it is wrapped first, turned into
            // the AppCompat-typed provider through the add-address module, and that provider then
            // feeds the cart badge, menu handler, system helper, dialog host, navigator,
            // visibility listener and screen view below.
            this.cartBadgeView = dagger.internal.b.b(PresentationModule2_CartBadgeViewFactory.create(presentationModule2,
                    this.appCompatActivity = dagger.internal.b.b(ActivityFactory.create(addAddressModule,
                            this.addAddressActivity = dagger.internal.d.a(activity)))));
            // Menu handler and system helper both read the activity provider assigned in the
            // previous statement, so they must stay after it.
            this.menuItemHandler = dagger.internal.b.b(PresentationModule2_MenuItemHandlerFactory.create(presentationModule2, this.appCompatActivity));
            this.systemHelper = dagger.internal.b.b(PresentationModule2_SystemHelperFactory.create(presentationModule2, this.appCompatActivity));
            // The choice dialog host is assigned here as a plain factory result, not passed
            // through the wrapping call used for most other fields, and the state selector takes
            // it from this statement.
            this.stateSelectorViewModel = dagger.internal.b.b(AddAddressModule_StateSelectorViewModelFactory.create(addAddressModule,
                    this.stateSelectorViewModelImpl = StateSelectorViewModelImplFactory.create(
                            this.choiceDialogHost = PresentationModule2_ChoiceDialogHostFactory.create(presentationModule2, this.appCompatActivity))));
            // The country repository must exist before the country selector below, which takes
            // both it and the dialog host assigned above.
            this.countryRepository = dagger.internal.b.b(AddAddressModule_CountryRepositoryFactory.create(addAddressModule));
            this.countrySelectorViewModel = dagger.internal.b.b(AddAddressModule_CountrySelectorViewModelFactory.create(
                    addAddressModule, this.countrySelectorViewModelImpl = CountrySelectorViewModelImplFactory.create(this.choiceDialogHost, this.countryRepository)));
            // Phone and date formatters are built here because the address form view model on the
            // next statement takes them, together with both selector view models.
            this.phoneFormatter = dagger.internal.b.b(
                    AddAddressModule_PhoneFormatterFactory.create(addAddressModule,
                            PhoneFormatterImplFactory.create()));
            this.dateFormatter = dagger.internal.b.b(AddAddressModule_DateFormatterFactory.create(addAddressModule,
                    DateFormatterImplFactory.create()));
            this.addressFormViewModel = dagger.internal.b.b(
                    AddAddressModule_AddressFormViewModelFactory.create(addAddressModule, this.addressFormViewModelImpl = AddressFormViewModelImplFactory
                            .create(
                                    this.stateSelectorViewModel,
                                    this.countrySelectorViewModel, this.phoneFormatter, this.dateFormatter)));
            // The address book repository, the view-model-to-address mapper and the address
            // validator are all arguments to the add-address view model further down, so they must
            // be assigned before it.
            this.addressBookRepository = dagger.internal.b.b(AddAddressModule_AddressBookRepositoryFactory.create(addAddressModule));
            // The address mapper is assigned inside this call and handed straight to the
            // view-model-to-address mapper; it has no other assignment site.
            this.viewModelToAddressMapper = dagger.internal.b.b(AddAddressModule_ViewModelToAddressMapperFactory.create(
                    addAddressModule, this.viewModelToAddressMapperImpl = ViewModelToAddressMapperImplFactory.create(this.addressMapper = dagger.internal.b.b(AddAddressModule_AddressMapperFactory.create(
                            addAddressModule, AddressCreateMapperFactory.create())))));
            // The shared input validator is first assigned inside this call; the first-name,
            // last-name, street, zip-code and region validators below reuse this same field, so
            // this statement must come before them.
            this.addressNameValidator = dagger.internal.b.b(
                    AddressValidatorModule2_AddressNameValidatorFactory.create(
                            addressValidatorModule2, this.addressNameValidatorImpl = AddressNameValidatorImplFactory.create(
                                    this.inputValidator = dagger.internal.b.b(UserInfoValidationModule_InputValidatorFactory.create(userInfoValidationModule)))));
            // Each name validator is paired with its own length provider from the user-info
            // module; the length must be assigned before the validator that takes it.
            this.firstNameLength = dagger.internal.b.b(UserInfoValidationModule_FirstNameLengthFactory.create(userInfoValidationModule));
            this.firstNameValidator = dagger.internal.b.b(UserInfoValidationModule_FirstNameValidatorFactory.create(userInfoValidationModule,
                    this.firstNameValidatorImpl = FirstNameValidatorImplFactory.create(this.inputValidator,
                            this.firstNameLength)));
            this.lastNameLength = dagger.internal.b.b(UserInfoValidationModule_LastNameLengthFactory.create(userInfoValidationModule));
            this.lastNameValidator = dagger.internal.b.b(UserInfoValidationModule_LastNameValidatorFactory.create(userInfoValidationModule,
                    this.lastNameValidatorImpl = LastNameValidatorImplFactory
                            .create(this.inputValidator,
                                    this.lastNameLength)));
            // The phone validator is built from the phone validator provider, which is assigned
            // inside this same call.
            this.phoneValidator = dagger.internal.b.b(AddressValidatorModule2_PhoneValidatorFactory.create(addressValidatorModule2,
                    this.phoneValidatorProvider = dagger.internal.b.b(UserInfoValidationModule_PhoneValidatorProviderFactory.create(userInfoValidationModule))));
            this.streetValidator = dagger.internal.b.b(AddressValidatorModule2_StreetValidatorFactory.create(addressValidatorModule2,
                    this.streetValidatorImpl = StreetValidatorImplFactory
                            .create(this.inputValidator)));
            // City and address-field validators take no injected arguments, unlike street,
            // zip-code and region, which all depend on the shared input validator.
            this.cityValidator = dagger.internal.b.b(
                    AddressValidatorModule2_CityValidatorFactory.create(
                            addressValidatorModule2, CityValidatorImplFactory.create()));
            this.zipCodeValidator = dagger.internal.b.b(AddressValidatorModule2_ZipCodeValidatorFactory.create(
                    addressValidatorModule2, this.zipCodeValidatorImpl = ZipCodeValidatorImplFactory.create(this.inputValidator)));
            this.regionValidator = dagger.internal.b.b(AddressValidatorModule2_RegionValidatorFactory.create(addressValidatorModule2,
                    this.regionValidatorImpl = RegionValidatorImplFactory
                            .create(this.inputValidator)));
            this.addressFieldValidator = dagger.internal.b.b(AddressValidatorModule2_AddressFieldValidatorFactory.create(
                    addressValidatorModule2, AddressFieldValidatorImplFactory
                            .create()));
            // The country validator comes from the module alone, with no implementation factory.
            this.countryValidator = dagger.internal.b.b(AddressValidatorModule2_CountryValidatorFactory.create(addressValidatorModule2));
            // The composite address validator takes ten field validators in a fixed argument
            // order; each of them must already be assigned above, and reordering these arguments
            // would bind the wrong validator to a parameter of the same kind.
            this.addressValidator = dagger.internal.b.b(AddressValidatorModule2_AddressValidatorFactory.create(
                    addressValidatorModule2, this.addressValidatorImpl = AddressValidatorImplFactory.create(this.addressNameValidator, this.firstNameValidator,
                            this.lastNameValidator, this.phoneValidator, this.streetValidator,
                            this.cityValidator, this.zipCodeValidator, this.regionValidator, this.addressFieldValidator,
                            this.countryValidator)));
            // Navigator, analytics, display formatter and title string are the last inputs the
            // add-address view model needs and are assigned just before it.
            this.navigator = dagger.internal.b.b(PresentationModule2_NavigatorFactory.create(presentationModule2, this.appCompatActivity));
            this.myAccountAnalytics = dagger.internal.b.b(UserInfoValidationModule_MyAccountAnalyticsFactory.create(userInfoValidationModule));
            this.displayFormatter = dagger.internal.b.b(PresentationModule2_FormatterFactory.create(presentationModule2));
            this.addressBookTitle = dagger.internal.b.b(AddAddressModule_StringValueFactory.create(addAddressModule));
            // The add-address view model is built from eight providers in this exact argument
            // order; all of them are assigned above this statement.
            this.addAddressViewModel = dagger.internal.b.b(AddAddressModule_AddAddressViewModelFactory.create(
                    addAddressModule, this.addAddressViewModelImpl = AddAddressViewModelImplFactory.create(
                            this.addressFormViewModel, this.addressBookRepository,
                            this.viewModelToAddressMapper, this.addressValidator, this.navigator,
                            this.myAccountAnalytics, this.displayFormatter, this.addressBookTitle)));
            // The screen view wraps the activity view, which is built from the plain Activity
            // provider assigned inside this call from the same activity root as everything else.
            this.visibilityListener = dagger.internal.b.b(PresentationModule2_VisibilityListenerFactory.create(presentationModule2, this.appCompatActivity));
            this.screenView = dagger.internal.b.b(AddAddressModule_ScreenViewFactory.create(
                    addAddressModule, this.addAddressActivityView = AddAddressActivityViewFactory
                            .create(this.activity = dagger.internal.b.b(PresentationModule2_ActivityFactory.create(
                                    presentationModule2, this.appCompatActivity)))));
        }

        /**
         * Fills the activity's fields: the three base-activity members first, then the
         * screen-specific view model, visibility listener and screen view. Each get() runs only
         * here, so objects are created on injection, not during construction.
         */
        private AddAddressActivity injectAddAddressActivity(final AddAddressActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
            BaseActivityInjector.injectMenuItemHandler(instance, this.menuItemHandler.get());
            BaseActivityInjector.injectSystemHelper(instance, this.systemHelper.get());
            AddAddressActivityInjector.injectViewModel(instance, this.addAddressViewModel.get());
            AddAddressActivityInjector.injectVisibilityListener(instance, this.visibilityListener.get());
            AddAddressActivityInjector.injectScreenView(instance, this.screenView.get());
            return instance;
        }

        /**
         * Entry point called by the activity; the instance passed here is the one whose members
         * are set, while the graph stays rooted in the activity given to the constructor.
         */
        @Override
        public void injectAddAddress(final AddAddressActivity activity) {
            injectAddAddressActivity(activity);
        }

        /**
         * Keeps the app component and builds the whole provider graph at once; the activity passed
         * here becomes the root for every activity-bound dependency.
         */
        private AddAddressComponentImpl(
                final AppComponent2 appComponent, final PresentationModule2 presentationModule2,
                final AddAddressModule addAddressModule,
                final AddressValidatorModule2 addressValidatorModule2,
                final UserInfoValidationModule userInfoValidationModule,
                final AddAddressActivity activity) {
            this.appComponent = appComponent;
            initialize(presentationModule2, addAddressModule, addressValidatorModule2,
                    userInfoValidationModule, activity);
        }
    }

    /**
     * Component for the register-account screen: it wires the account, password and email
     * validators, the register model and view model, and the screen view, rooted in the given
     * activity.
     */
    private static final class RegisterAccountComponentImpl
            implements RegisterAccountActivityComponent {
        private Provider<RegisterAccountValidatorImpl> registerAccountValidatorImpl;
        private Provider<RegisterAccountValidator> registerAccountValidator;
        private Provider<RegisterAccountModel> registerAccountModel;
        private Provider<Navigator> navigator;
        private Provider<Formatter> displayFormatter;
        private Provider<MyAccountAnalytics> myAccountAnalytics;
        private Provider<RegisterAccountViewModel> registerAccountViewModel;
        private Provider<Activity> activity;
        private Provider<RegisterAccountActivityView> registerAccountActivityView;
        private Provider<ScreenView<RegisterAccountViewModel>> screenView;
        private Provider<RegisterAccountActivity> registerAccountActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> menuItemHandler;
        private Provider<SystemHelper> systemHelper;
        private Provider<VisibilityListener> visibilityListener;
        private Provider<DateFormatter> dateFormatter;
        private Provider<CloudConfigStorage> cloudConfigStorage;
        private Provider<MyAccountViewModelImpl> myAccountViewModelImpl;
        private Provider<MyAccountViewModel> myAccountViewModel;
        private Provider<InputValidator> inputValidator;
        private Provider<Integer> passwordLength;
        private Provider<PasswordValidatorImpl> passwordValidatorImpl;
        private Provider<PasswordValidator> passwordValidator;
        private Provider<EmailValidatorImpl> emailValidatorImpl;
        private Provider<EmailValidator> emailValidator;
        private Provider<Integer> firstNameLength;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
        private Provider<FirstNameValidator> firstNameValidator;
        private Provider<Integer> lastNameLength;
        private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
        private Provider<LastNameValidator> lastNameValidator;
        private Provider<PhoneValidatorProvider> phoneValidatorProvider;
        private Provider<AccountValidator> accountValidator;
        private final RegisterAccountComponentImpl self = this;
        private final AppComponent2 appComponent;

        /**
         * Same ordering rule as the add-address component: each provider is assigned before any
         * factory that takes it, including the fields set inside argument lists.
         */
        private void initialize(
                final PresentationModule2 presentationModule2,
                final PresentationModule presentationModule,
                final RegisterAccountActivitySubcomponent registerAccountActivitySubcomponent,
                final UserInfoValidationModule userInfoValidationModule,
                final RegisterAccountActivity activity) {
            // The activity is wrapped and converted through the register-account subcomponent into
            // the AppCompat-typed provider that the badge, menu handler, system helper, visibility
            // listener, navigator and screen view all read.
            this.cartBadgeView = dagger.internal.b.b(PresentationModule2_CartBadgeViewFactory.create(presentationModule2,
                    this.appCompatActivity = dagger.internal.b.b(ActivityFactory.create(registerAccountActivitySubcomponent,
                            this.registerAccountActivity = dagger.internal.d.a(activity)))));
            this.menuItemHandler = dagger.internal.b.b(PresentationModule2_MenuItemHandlerFactory.create(presentationModule2, this.appCompatActivity));
            this.systemHelper = dagger.internal.b.b(PresentationModule2_SystemHelperFactory.create(presentationModule2, this.appCompatActivity));
            this.visibilityListener = dagger.internal.b.b(PresentationModule2_VisibilityListenerFactory.create(presentationModule2, this.appCompatActivity));
            // Date formatter and cloud config storage are built first because the my-account view
            // model on the following statement takes both of them.
            this.dateFormatter = dagger.internal.b.b(PresentationModule_DateFormatterFactory.create(presentationModule, DateFormatterImplFactory.create()));
            this.cloudConfigStorage = dagger.internal.b.b(PresentationModule_CloudConfigStorageFactory.create(presentationModule));
            this.myAccountViewModel = dagger.internal.b.b(PresentationModule_MyAccountViewModelFactory.create(
                    presentationModule, this.myAccountViewModelImpl = MyAccountViewModelImplFactory.create(this.dateFormatter, this.cloudConfigStorage)));
            // The input validator is assigned on its own here, ahead of the password, email,
            // first-name and last-name validators that all take it.
            this.inputValidator = dagger.internal.b.b(UserInfoValidationModule_InputValidatorFactory.create(userInfoValidationModule));
            this.passwordLength = dagger.internal.b.b(UserInfoValidationModule_PasswordLengthFactory.create(userInfoValidationModule));
            this.passwordValidator = dagger.internal.b.b(UserInfoValidationModule_PasswordValidatorFactory.create(
                    userInfoValidationModule, this.passwordValidatorImpl = PasswordValidatorImplFactory.create(this.inputValidator,
                            this.passwordLength)));
            this.emailValidator = dagger.internal.b.b(UserInfoValidationModule_EmailValidatorFactory.create
                    (userInfoValidationModule, this.emailValidatorImpl = EmailValidatorImplFactory.create(this.inputValidator)));
            this.firstNameLength = dagger.internal.b.b(UserInfoValidationModule_FirstNameLengthFactory.create(userInfoValidationModule));
            this.firstNameValidator = dagger.internal.b.b(UserInfoValidationModule_FirstNameValidatorFactory.create(
                    userInfoValidationModule, this.firstNameValidatorImpl = FirstNameValidatorImplFactory.create(this.inputValidator,
                            this.firstNameLength)));
            this.lastNameLength = dagger.internal.b.b(UserInfoValidationModule_LastNameLengthFactory.create(userInfoValidationModule));
            this.lastNameValidator = dagger.internal.b.b(UserInfoValidationModule_LastNameValidatorFactory.create(
                    userInfoValidationModule, this.lastNameValidatorImpl = LastNameValidatorImplFactory.create(
                            this.inputValidator, this.lastNameLength)));
            // The account validator combines the first-name and last-name validators with the
            // phone validator provider, so those three must be assigned above it.
            this.phoneValidatorProvider = dagger.internal.b.b(UserInfoValidationModule_PhoneValidatorProviderFactory.create(userInfoValidationModule));
            this.accountValidator = dagger.internal.b.b(PresentationModule_AccountValidatorFactory.create(
                    presentationModule, this.firstNameValidator, this.lastNameValidator, this.phoneValidatorProvider));
            // The register validator takes the password, email and account validators in this
            // argument order.
            this.registerAccountValidator = dagger.internal.b.b(PresentationModule_RegisterAccountValidatorFactory.create(
                    presentationModule, this.registerAccountValidatorImpl = RegisterAccountValidatorImplFactory.create(
                            this.passwordValidator, this.emailValidator, this.accountValidator)));
            this.registerAccountModel = dagger.internal.b.b(PresentationModule_RegisterAccountModelFactory
                    .create(presentationModule, RegisterAccountModelImplFactory.create()));
            this.navigator = dagger.internal.b.b(PresentationModule2_NavigatorFactory.create(presentationModule2, this.appCompatActivity));
            this.displayFormatter = dagger.internal.b.b(PresentationModule2_FormatterFactory.create(presentationModule2));
            this.myAccountAnalytics = dagger.internal.b.b(UserInfoValidationModule_MyAccountAnalyticsFactory.create(userInfoValidationModule));
            // The register view model takes six providers in this order; the my-account view
            // model, validator and model above and the navigator, formatter and analytics assigned
            // just before must all exist first.
            this.registerAccountViewModel = dagger.internal.b
                    .b(PresentationModule_RegisterAccountViewModelFactory.create(
                            presentationModule, this.myAccountViewModel, this.registerAccountValidator, this.registerAccountModel, this.navigator,
                            this.displayFormatter, this.myAccountAnalytics));
            // The screen view comes from the register-account subcomponent and wraps the activity
            // view, whose Activity provider is assigned inside this call from the same activity
            // root.
            this.screenView = dagger.internal.b.b(RegisterAccountActivitySubcomponent_ScreenViewFactory.create(
                    registerAccountActivitySubcomponent, this.registerAccountActivityView = RegisterAccountActivityViewFactory.create(
                            this.activity = dagger.internal.b
                                    .b(PresentationModule2_ActivityFactory.create(presentationModule2, this.appCompatActivity)))));
        }

        /**
         * Sets the three base-activity members first, then the visibility listener, view model and
         * screen view for this screen; providers are only resolved here.
         */
        private RegisterAccountActivity injectRegisterAccountActivity(
                final RegisterAccountActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
            BaseActivityInjector.injectMenuItemHandler(instance, this.menuItemHandler.get());
            BaseActivityInjector.injectSystemHelper(instance, this.systemHelper.get());
            RegisterAccountActivityInjector.injectVisibilityListener(instance, this.visibilityListener.get());
            RegisterAccountActivityInjector.injectViewModel(instance, this.registerAccountViewModel.get());
            RegisterAccountActivityInjector.injectScreenView(instance, this.screenView.get());
            return instance;
        }

        @Override
        public void injectRegisterAccount(final RegisterAccountActivity activity) {
            injectRegisterAccountActivity(activity);
        }

        /**
         * Keeps the app component and builds the provider graph for the given activity straight
         * away.
         */
        private RegisterAccountComponentImpl(
                final AppComponent2 appComponent, final PresentationModule2 presentationModule2,
                final PresentationModule presentationModule,
                final RegisterAccountActivitySubcomponent registerAccountActivitySubcomponent,
                final UserInfoValidationModule userInfoValidationModule,
                final RegisterAccountActivity activity) {
            this.appComponent = appComponent;
            initialize(presentationModule2, presentationModule, registerAccountActivitySubcomponent,
                    userInfoValidationModule, activity);
        }
    }

    /**
     * Holds provider fields for the edit-account screen, in the same shape as the other
     * components.
     */
    private static final class EditAccountComponent implements EditAccountActivityComponent {
        private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
        private Provider<Navigator> navigator;
        private Provider<MyAccountAnalytics> myAccountAnalytics;
        private Provider<Formatter> displayFormatter;
        private Provider<EditAccountViewModel> editAccountViewModel;
        private Provider<Activity> activity;
        private Provider<EditAccountActivityView> editAccountActivityView;
        private Provider<ScreenView<EditAccountViewModel>> screenView;
        private Provider<EditAccountActivity> editAccountActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> menuItemHandler;
        private Provider<SystemHelper> systemHelper;
        private Provider<VisibilityListener> visibilityListener;
    }
}
