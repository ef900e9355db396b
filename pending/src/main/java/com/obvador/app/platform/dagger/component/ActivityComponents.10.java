package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import com.obvador.app.platform.dagger.module.presentation.AddressBookModule;
import com.obvador.app.platform.dagger.module.presentation.AddressBookModule_ProvideAddressBookPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookModule_ProvideAddressBookRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookModule_ProvideAddressItemFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideAddressNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideAddressValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideCityValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideCountryValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideNoOpValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvidePhoneNumberValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideRegionValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideStreetValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideZipCodeValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideActivityFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideCartBadgeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideMenuItemHandlerFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideNavigatorFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideResourceHelperFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideScreenTrackerFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideStringResourcesFactory;
import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideVisibilityListenerFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressBookRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFormMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFormViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideCountriesRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideCountrySelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideEditAddressMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideEditAddressViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvidePhoneFormatterFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideScreenViewFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideStateSelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideTitleFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideFirstNameMaxLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideFirstNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideInputValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideLastNameMaxLengthFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideLastNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideMyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvidePhoneNumberValidatorFactory;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.AddressFormatterImpl_Factory;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl_Factory;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.factory.AddressItemFactory;
import com.obvador.app.platform.factory.AddressItemFactoryImpl;
import com.obvador.app.platform.factory.AddressItemFactoryImpl_Factory;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.adapter.AddressBookAdapter;
import com.obvador.app.platform.presentation.addressBook.mapper.AddAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressFormMapper_Factory;
import com.obvador.app.platform.presentation.addressBook.mapper.EditAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.EditAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.EditAddressMapperImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.NoOpValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressScreenView;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressScreenView;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressScreenView_Factory;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivityInjector;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.viewModel.EditAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.EditAddressViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.EditAddressViewModelImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImpl_Factory;
import com.obvador.app.platform.presentation.validation.phone.PhoneNumberValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneNumberValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl_Factory;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl_Factory;
import com.obvador.app.platform.util.ResourceHelper;
import com.obvador.app.platform.util.ScreenTracker;
import com.obvador.app.platform.util.StringResources;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.dagger.ActivityModule_ProvideAppCompatActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Activity subcomponents of the application's dependency graph.
 */
public final class ActivityComponents {

    /**
     * Holds one provider per dependency of the add-address screen. These fields mirror those of
     * EditAddressComponent, with the add-address view model, mapper and screen view in place of
     * the edit ones.
     */
    private static final class AddAddressComponentImpl implements AddAddressComponent {
        private Provider<FirstNameValidator> firstNameValidator;
        private Provider<Integer> lastNameMaxLength;
        private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
        private Provider<LastNameValidator> lastNameValidator;
        private Provider<PhoneNumberValidatorImpl> phoneNumberValidatorImpl;
        private Provider<PhoneNumberValidator> phoneNumberValidator;
        private Provider<StreetValidatorImpl> streetValidatorImpl;
        private Provider<StreetValidator> streetValidator;
        private Provider<CityValidator> cityValidator;
        private Provider<ZipCodeValidatorImpl> zipCodeValidatorImpl;
        private Provider<ZipCodeValidator> zipCodeValidator;
        private Provider<RegionValidatorImpl> regionValidatorImpl;
        private Provider<RegionValidator> regionValidator;
        private Provider<CountryValidator> countryValidator;
        private Provider<NoOpValidator> noOpValidator;
        private Provider<AddressValidatorImpl> addressValidatorImpl;
        private Provider<AddressValidator> addressValidator;
        private Provider<Navigator> navigator;
        private Provider<MyAccountAnalytics> myAccountAnalytics;
        private Provider<StringResources> stringResources;
        private Provider<String> screenTitle;
        private Provider<AddAddressViewModelImpl> addAddressViewModelImpl;
        private Provider<AddAddressViewModel> addAddressViewModel;
        private Provider<VisibilityListener> visibilityListener;
        private Provider<Activity> androidActivity;
        private Provider<AddAddressScreenView> addAddressScreenView;
        private Provider<ScreenView<AddAddressViewModel>> screenView;
        private Provider<AddAddressActivity> addAddressActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> menuItemHandler;
        private Provider<ScreenTracker> screenTracker;
        private Provider<ResourceHelper> resourceHelper;
        private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImpl;
        private Provider<StateSelectorViewModel> stateSelectorViewModel;
        private Provider<CountriesRepository> countriesRepository;
        private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImpl;
        private Provider<CountrySelectorViewModel> countrySelectorViewModel;
        private Provider<AddressFormatter> addressFormatter;
        private Provider<PhoneFormatter> phoneFormatter;
        private Provider<AddressFormViewModelImpl> addressFormViewModelImpl;
        private Provider<AddressFormViewModel> addressFormViewModel;
        private Provider<AddressBookRepository> addressBookRepository;
        private Provider<Mapper<Address.BaseBuilder, AddressFormViewModel>> addressFormMapper;
        private Provider<AddAddressMapperImpl> addAddressMapperImpl;
        private Provider<AddAddressMapper> addAddressMapper;
        private Provider<InputValidator> inputValidator;
        private Provider<AddressNameValidatorImpl> addressNameValidatorImpl;
        private Provider<AddressNameValidator> addressNameValidator;
        private Provider<Integer> firstNameMaxLength;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
        /**
         * Self-reference to this component instance.
         */
        private final AddAddressComponentImpl addAddressComponent = this;
        private final AppComponent2 appComponent;
    }

    /**
     * Builds the address-book screen's graph once per activity instance. Every provider wrapped in
     * DoubleCheck yields one shared object for the lifetime of this component.
     */
    private static final class PoqAddressBookInjector implements PoqAddressBookComponent {
        private Provider<PoqAddressBookActivity> addressBookActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> menuItemHandler;
        private Provider<ScreenTracker> screenTracker;
        private Provider<AddressBookRepository> addressBookRepository;
        private Provider<Navigator> navigator;
        private Provider<AddressBookPresenterImpl> addressBookPresenterImpl;
        private Provider<AddressBookPresenter> addressBookPresenter;
        private Provider<AddressItemFactoryImpl> addressItemFactoryImpl;
        private Provider<AddressItemFactory> addressItemFactory;
        private final PoqAddressBookInjector poqAddressBookInjector = this;
        private final AppComponent2 appComponent;

        /**
         * Returns a new adapter on every call, so each injection gets its own adapter. All
         * adapters share the single scoped AddressItemFactory.
         */
        private AddressBookAdapter createAdapter() {
            return new AddressBookAdapter(addressItemFactory.get());
        }

        /**
         * The order of the steps matters. Each factory keeps the Provider it is given when it is
         * created, so a provider must be assigned before any later factory that takes it as an
         * argument. A field still null at that point would only fail later, on the first get().
         */
        private void initialize(BaseActivityModule baseActivityModule, AddressBookModule addressBookModule,
                PoqAddressBookActivity activity) {
            // The nested assignments run before the outer call. This sets addressBookActivity
            // first, then appCompatActivity, and only then builds the cart badge from them.
            // InstanceFactory.create rejects a null activity, so a null argument fails here rather
            // than at injection.
            cartBadgeView = DoubleCheck.provider(BaseActivityModule_ProvideCartBadgeViewFactory.create(baseActivityModule,
                    appCompatActivity = DoubleCheck.provider(ActivityModule_ProvideAppCompatActivityFactory.create(addressBookModule,
                    addressBookActivity = InstanceFactory.create(activity)))));
            // The menu handler, tracker and navigator below all depend on the same scoped
            // appCompatActivity. They therefore see the one activity passed to this component.
            menuItemHandler = DoubleCheck.provider(BaseActivityModule_ProvideMenuItemHandlerFactory.create(baseActivityModule, appCompatActivity));
            screenTracker = DoubleCheck.provider(BaseActivityModule_ProvideScreenTrackerFactory.create(baseActivityModule, appCompatActivity));
            // The repository is scoped, so the presenter and any other consumer in this component
            // share one instance.
            addressBookRepository = DoubleCheck.provider(AddressBookModule_ProvideAddressBookRepositoryFactory.create(addressBookModule));
            // Kept in a local as well as the field, so the presenter factory on the next statement
            // receives the scoped navigator, not a new one.
            Provider navigatorProvider = navigator = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorFactory.create(baseActivityModule,
                    appCompatActivity));
            // The Impl factory is not scoped and would build a new presenter on each get().
            // Wrapping the module's provision in DoubleCheck makes the interface binding a single
            // presenter per component.
            addressBookPresenter = DoubleCheck.provider(AddressBookModule_ProvideAddressBookPresenterFactory.create(addressBookModule,
                    addressBookPresenterImpl = AddressBookPresenterImpl_Factory.create(addressBookRepository, navigatorProvider)));
            // Built the same way as the presenter. It reuses the scoped navigator, so the item
            // factory and the presenter navigate through the same instance.
            addressItemFactory = DoubleCheck.provider(AddressBookModule_ProvideAddressItemFactoryFactory.create(addressBookModule,
                    addressItemFactoryImpl = AddressItemFactoryImpl_Factory.create(navigator)));
        }

        /**
         * The base-activity fields are set first, then the screen-specific presenter and adapter.
         * Each get() on a scoped provider returns the same object if inject is called again.
         */
        private PoqAddressBookActivity injectPoqAddressBookActivity(PoqAddressBookActivity activity) {
            BaseActivityInjector.injectCartBadgeView(activity, cartBadgeView.get());
            BaseActivityInjector.injectMenuHandler(activity, menuItemHandler.get());
            BaseActivityInjector.injectTracker(activity, screenTracker.get());
            PoqAddressBookActivityInjector.injectPresenter(activity, addressBookPresenter.get());
            PoqAddressBookActivityInjector.injectAdapter(activity, createAdapter());
            return activity;
        }

        /**
         * This is the only entry point. It fills the activity's fields in place and does not
         * return it.
         */
        @Override
        public void inject(PoqAddressBookActivity activity) {
            injectPoqAddressBookActivity(activity);
        }

        /**
         * appComponent is assigned before initialize runs, so it is already set while the graph is
         * being wired.
         */
        private PoqAddressBookInjector(AppComponent2 appComponent, BaseActivityModule baseActivityModule,
                AddressBookModule addressBookModule, PoqAddressBookActivity activity) {
            this.appComponent = appComponent;
            initialize(baseActivityModule, addressBookModule, activity);
        }
    }

    /**
     * Builds the edit-address screen's graph once per activity instance. It combines four modules:
     * base activity, edit address, address validation and user-info validation.
     */
    private static final class EditAddressComponent implements EditAddressActivityComponent {
        private Provider<Integer> firstNameMaxLength;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
        private Provider<FirstNameValidator> firstNameValidator;
        private Provider<Integer> lastNameMaxLength;
        private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
        private Provider<LastNameValidator> lastNameValidator;
        private Provider<PhoneNumberValidatorImpl> phoneNumberValidatorImpl;
        private Provider<PhoneNumberValidator> phoneNumberValidator;
        private Provider<StreetValidatorImpl> streetValidatorImpl;
        private Provider<StreetValidator> streetValidator;
        private Provider<CityValidator> cityValidator;
        private Provider<ZipCodeValidatorImpl> zipCodeValidatorImpl;
        private Provider<ZipCodeValidator> zipCodeValidator;
        private Provider<RegionValidatorImpl> regionValidatorImpl;
        private Provider<RegionValidator> regionValidator;
        private Provider<CountryValidator> countryValidator;
        private Provider<NoOpValidator> noOpValidator;
        private Provider<AddressValidatorImpl> addressValidatorImpl;
        private Provider<AddressValidator> addressValidator;
        private Provider<MyAccountAnalytics> myAccountAnalytics;
        private Provider<StringResources> stringResources;
        private Provider<String> screenTitle;
        private Provider<EditAddressViewModelImpl> editAddressViewModelImpl;
        private Provider<EditAddressViewModel> editAddressViewModel;
        private Provider<VisibilityListener> visibilityListener;
        private Provider<Activity> androidActivity;
        private Provider<EditAddressScreenView> editAddressScreenView;
        private Provider<ScreenView<EditAddressViewModel>> screenView;
        private Provider<EditAddressActivity> editAddressActivity;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<CartBadgeView> cartBadgeView;
        private Provider<MenuItemHandler> menuItemHandler;
        private Provider<ScreenTracker> screenTracker;
        private Provider<ResourceHelper> resourceHelper;
        private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImpl;
        private Provider<StateSelectorViewModel> stateSelectorViewModel;
        private Provider<CountriesRepository> countriesRepository;
        private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImpl;
        private Provider<CountrySelectorViewModel> countrySelectorViewModel;
        private Provider<AddressFormatter> addressFormatter;
        private Provider<PhoneFormatter> phoneFormatter;
        private Provider<AddressFormViewModelImpl> addressFormViewModelImpl;
        private Provider<AddressFormViewModel> addressFormViewModel;
        private Provider<Address> address;
        private Provider<AddressBookRepository> addressBookRepository;
        private Provider<Navigator> navigator;
        private Provider<Mapper<Address.BaseBuilder, AddressFormViewModel>> addressFormMapper;
        private Provider<EditAddressMapperImpl> editAddressMapperImpl;
        private Provider<EditAddressMapper> editAddressMapper;
        private Provider<InputValidator> inputValidator;
        private Provider<AddressNameValidatorImpl> addressNameValidatorImpl;
        private Provider<AddressNameValidator> addressNameValidator;
        private final AppComponent2 appComponent;

        /**
         * The order of the steps matters for the same reason as in PoqAddressBookInjector. Every
         * provider is passed by reference into later factories, so it must be assigned before any
         * step that uses it.
         */
        private void initialize(BaseActivityModule baseActivityModule, EditAddressModule editAddressModule,
                AddressValidatorModule addressValidatorModule, UserInfoValidationModule userInfoValidationModule,
                EditAddressActivity activity) {
            // Sets editAddressActivity and appCompatActivity through the nested assignments before
            // the cart badge is built. The later step that reads the address also needs
            // editAddressActivity.
            cartBadgeView = DoubleCheck.provider(BaseActivityModule_ProvideCartBadgeViewFactory.create(baseActivityModule,
                    appCompatActivity = DoubleCheck.provider(ActivityModule_ProvideAppCompatActivityFactory.create(editAddressModule,
                    editAddressActivity = InstanceFactory.create(activity)))));
            menuItemHandler = DoubleCheck.provider(BaseActivityModule_ProvideMenuItemHandlerFactory.create(baseActivityModule, appCompatActivity));
            screenTracker = DoubleCheck.provider(BaseActivityModule_ProvideScreenTrackerFactory.create(baseActivityModule, appCompatActivity));
            // resourceHelper is assigned inside this call without DoubleCheck, so each get() may
            // build a new helper. The state and country selectors each request their own.
            stateSelectorViewModel = DoubleCheck.provider(EditAddressModule_ProvideStateSelectorViewModelFactory.create(editAddressModule,
                    stateSelectorViewModelImpl = StateSelectorViewModelImpl_Factory.create(resourceHelper = BaseActivityModule_ProvideResourceHelperFactory.create(baseActivityModule,
                    appCompatActivity))));
            // Kept in a local as well as the field, so the country selector receives the scoped
            // repository.
            Provider countriesProvider = countriesRepository = DoubleCheck.provider(EditAddressModule_ProvideCountriesRepositoryFactory.create(editAddressModule));
            countrySelectorViewModel = DoubleCheck.provider(EditAddressModule_ProvideCountrySelectorViewModelFactory.create(editAddressModule,
                    countrySelectorViewModelImpl = CountrySelectorViewModelImpl_Factory.create(resourceHelper, countriesProvider)));
            // The formatters are scoped, and the same instances are handed to both the form view
            // model and the edit view model further down.
            addressFormatter = DoubleCheck.provider(EditAddressModule_ProvideAddressFormatterFactory.create(editAddressModule, AddressFormatterImpl_Factory.create()));
            Provider phoneFormatterProvider = phoneFormatter = DoubleCheck.provider(EditAddressModule_ProvidePhoneFormatterFactory.create(editAddressModule, PhoneFormatterImpl_Factory.create()));
            // Needs the state and country selectors and both formatters, which is why it comes
            // after all four.
            addressFormViewModel = DoubleCheck.provider(EditAddressModule_ProvideAddressFormViewModelFactory.create(editAddressModule,
                    addressFormViewModelImpl = AddressFormViewModelImpl_Factory.create(stateSelectorViewModel, countrySelectorViewModel, addressFormatter, phoneFormatterProvider)));
            // Not scoped, so each get() asks the module again for the address of
            // editAddressActivity. The view model that consumes it is scoped, so in practice it is
            // read once per component.
            address = EditAddressModule_ProvideAddressFactory.create(editAddressModule, editAddressActivity);
            addressBookRepository = DoubleCheck.provider(EditAddressModule_ProvideAddressBookRepositoryFactory.create(editAddressModule));
            navigator = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorFactory.create(baseActivityModule, appCompatActivity));
            // addressFormMapper is assigned inside this call and exists only to feed the edit
            // mapper.
            editAddressMapper = DoubleCheck.provider(EditAddressModule_ProvideEditAddressMapperFactory.create(editAddressModule,
                    editAddressMapperImpl = EditAddressMapperImpl_Factory.create(addressFormMapper = DoubleCheck.provider(EditAddressModule_ProvideAddressFormMapperFactory.create(editAddressModule,
                    AddressFormMapper_Factory.create())))));
            // inputValidator is created and assigned here, the first time it is used. The
            // first-name, last-name, street, zip-code and region validators below reuse this same
            // scoped instance, so this step must stay ahead of them.
            addressNameValidator = DoubleCheck.provider(AddressValidatorModule_ProvideAddressNameValidatorFactory.create(addressValidatorModule,
                    addressNameValidatorImpl = AddressNameValidatorImpl_Factory.create(inputValidator = DoubleCheck.provider(UserInfoValidationModule_ProvideInputValidatorFactory.create(userInfoValidationModule)))));
            // The max lengths are provided by the user-info module as scoped Integers. Each one is
            // read by its own name validator.
            Provider firstNameMaxLengthProvider = firstNameMaxLength = DoubleCheck.provider(UserInfoValidationModule_ProvideFirstNameMaxLengthFactory.create(userInfoValidationModule));
            firstNameValidator = DoubleCheck.provider(UserInfoValidationModule_ProvideFirstNameValidatorFactory.create(userInfoValidationModule,
                    firstNameValidatorImpl = FirstNameValidatorImpl_Factory.create(inputValidator, firstNameMaxLengthProvider)));
            Provider lastNameMaxLengthProvider = lastNameMaxLength = DoubleCheck.provider(UserInfoValidationModule_ProvideLastNameMaxLengthFactory.create(userInfoValidationModule));
            lastNameValidator = DoubleCheck.provider(UserInfoValidationModule_ProvideLastNameValidatorFactory.create(userInfoValidationModule,
                    lastNameValidatorImpl = LastNameValidatorImpl_Factory.create(inputValidator, lastNameMaxLengthProvider)));
            // The phone validator comes from the user-info module and is then passed through the
            // address-validation module. The address validator therefore uses the same scoped
            // instance as any other consumer in this component.
            phoneNumberValidator = DoubleCheck.provider(AddressValidatorModule_ProvidePhoneNumberValidatorFactory.create(addressValidatorModule,
                    phoneNumberValidatorImpl = DoubleCheck.provider(UserInfoValidationModule_ProvidePhoneNumberValidatorFactory.create(userInfoValidationModule))));
            streetValidator = DoubleCheck.provider(AddressValidatorModule_ProvideStreetValidatorFactory.create(addressValidatorModule,
                    streetValidatorImpl = StreetValidatorImpl_Factory.create(inputValidator)));
            // City and country validators take no dependencies, so their Impl factories are
            // created without arguments.
            cityValidator = DoubleCheck.provider(AddressValidatorModule_ProvideCityValidatorFactory.create(addressValidatorModule, CityValidatorImpl_Factory.create()));
            zipCodeValidator = DoubleCheck.provider(AddressValidatorModule_ProvideZipCodeValidatorFactory.create(addressValidatorModule,
                    zipCodeValidatorImpl = ZipCodeValidatorImpl_Factory.create(inputValidator)));
            regionValidator = DoubleCheck.provider(AddressValidatorModule_ProvideRegionValidatorFactory.create(addressValidatorModule,
                    regionValidatorImpl = RegionValidatorImpl_Factory.create(inputValidator)));
            countryValidator = DoubleCheck.provider(AddressValidatorModule_ProvideCountryValidatorFactory.create(addressValidatorModule, CountryValidatorImpl_Factory.create()));
            Provider noOpValidatorProvider = noOpValidator = DoubleCheck.provider(AddressValidatorModule_ProvideNoOpValidatorFactory.create(addressValidatorModule));
            // Aggregates every field validator built above, so it must come after all of them. The
            // no-op validator is passed as its own dependency alongside the others.
            addressValidator = DoubleCheck.provider(AddressValidatorModule_ProvideAddressValidatorFactory.create(addressValidatorModule,
                    addressValidatorImpl = AddressValidatorImpl_Factory.create(addressNameValidator, firstNameValidator, lastNameValidator, phoneNumberValidator, streetValidator, cityValidator, zipCodeValidator, regionValidator, countryValidator,
                    noOpValidatorProvider)));
            myAccountAnalytics = DoubleCheck.provider(UserInfoValidationModule_ProvideMyAccountAnalyticsFactory.create(userInfoValidationModule));
            stringResources = DoubleCheck.provider(BaseActivityModule_ProvideStringResourcesFactory.create(baseActivityModule));
            // Kept in a local as well as the field, so the edit view model receives the scoped
            // title.
            Provider titleProvider = screenTitle = DoubleCheck.provider(EditAddressModule_ProvideTitleFactory.create(editAddressModule));
            // This is the widest dependency: form view model, address, repository, navigator,
            // mapper, validator, analytics, both formatters, strings and title. Every one of these
            // must already be assigned at this point.
            editAddressViewModel = DoubleCheck.provider(EditAddressModule_ProvideEditAddressViewModelFactory.create(editAddressModule,
                    editAddressViewModelImpl = EditAddressViewModelImpl_Factory.create(addressFormViewModel, address, addressBookRepository, navigator, editAddressMapper, addressValidator, myAccountAnalytics, phoneFormatter,
                    addressFormatter, stringResources, titleProvider)));
            // Depends only on appCompatActivity. It is injected below through the activity's
            // injectTracker setter.
            visibilityListener = DoubleCheck.provider(BaseActivityModule_ProvideVisibilityListenerFactory.create(baseActivityModule, appCompatActivity));
            // androidActivity is derived from the scoped appCompatActivity and wrapped in
            // DoubleCheck. The screen view is built from it and then exposed as a ScreenView of
            // the edit view model.
            screenView = DoubleCheck.provider(EditAddressModule_ProvideScreenViewFactory.create(editAddressModule,
                    editAddressScreenView = EditAddressScreenView_Factory.create(androidActivity = DoubleCheck.provider(BaseActivityModule_ProvideActivityFactory.create(baseActivityModule,
                    appCompatActivity)))));
        }

        /**
         * The base-activity fields are set first, then the view model, visibility listener and
         * screen view. All of them come from scoped providers, so repeated injection reuses the
         * same objects.
         */
        private EditAddressActivity injectEditAddressActivity(EditAddressActivity activity) {
            BaseActivityInjector.injectCartBadgeView(activity, cartBadgeView.get());
            BaseActivityInjector.injectMenuHandler(activity, menuItemHandler.get());
            BaseActivityInjector.injectTracker(activity, screenTracker.get());
            EditAddressActivityInjector.injectViewModel(activity, editAddressViewModel.get());
            EditAddressActivityInjector.injectTracker(activity, visibilityListener.get());
            EditAddressActivityInjector.injectViewCallback(activity, screenView.get());
            return activity;
        }

        /**
         * This is the only entry point. It fills the activity's fields in place.
         */
        @Override
        public void inject(EditAddressActivity activity) {
            injectEditAddressActivity(activity);
        }

        /**
         * appComponent is assigned before initialize runs. The four modules are consumed only
         * during initialize.
         */
        private EditAddressComponent(AppComponent2 appComponent, BaseActivityModule baseActivityModule,
                EditAddressModule editAddressModule, AddressValidatorModule addressValidatorModule,
                UserInfoValidationModule userInfoValidationModule, EditAddressActivity activity) {
            this.appComponent = appComponent;
            initialize(baseActivityModule, editAddressModule, addressValidatorModule, userInfoValidationModule, activity);
        }
    }

    /**
     * Holds only a reference to the app component and itself. It creates no providers.
     */
    private static final class FiltersSelectionComponentImpl implements FiltersSelectionComponent {
        private final FiltersSelectionComponentImpl filtersSelectionComponent = this;
        private final AppComponent2 appComponent;

        private FiltersSelectionComponentImpl(AppComponent2 appComponent, FiltersSelectionActivity activity) {
            this.appComponent = appComponent;
        }

        /**
         * inject sets no fields on the activity.
         */
        @Override
        public void inject(FiltersSelectionActivity activity) {
        }
    }
}
