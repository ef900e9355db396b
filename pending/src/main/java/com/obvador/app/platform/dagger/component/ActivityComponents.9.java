package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityHelperFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityUtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityUtilFactory2;
import com.obvador.app.platform.dagger.module.presentation.AddressBookViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.FormatFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule;
import com.obvador.app.platform.dagger.module.presentation.AddressValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressFieldValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorDFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorEFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorFFactory;
import com.obvador.app.platform.dagger.module.presentation.IntegerFactory3;
import com.obvador.app.platform.dagger.module.presentation.IntegerValueFactory;
import com.obvador.app.platform.dagger.module.presentation.MyAccountAnalyticsFactory2;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
import com.obvador.app.platform.presentation.validation.userInfo.PhoneNumberValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PhoneValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PhoneValidatorFactory2;
import com.obvador.app.platform.dagger.module.presentation.AddressFormValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressRequiredTextValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.AddAddressModule2;
import com.obvador.app.platform.dagger.module.presentation.AddressBookMapperFactory3;
import com.obvador.app.platform.dagger.module.presentation.AddressBookViewFactory3;
import com.obvador.app.platform.dagger.module.presentation.PresentationModule2;
import com.obvador.app.platform.dagger.module.presentation.StringFactory;
import com.obvador.app.platform.dagger.module.presentation.RepositoryFactory5;
import com.obvador.app.platform.dagger.module.presentation.AddressBookItemMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookItemFactory;
import com.obvador.app.platform.dagger.module.presentation.ProfileRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookFormViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.CurrencyFormatFactory;
import com.obvador.app.platform.dagger.module.presentation.AddressBookViewModelFactory9;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ValidatorFactory;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatterFactory;
import com.obvador.app.platform.domain.format.PhoneFormatterFactory;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.AddressBookRepository2;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapperFactory;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.FormattedFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.PostalValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RequiredFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RequiredTextValidatorFactory;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressPresenterFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModelFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel2;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateLookupViewModelFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelFactory;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImplFactory;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivityInjector;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.platform.core.dagger.ActivityFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// Nested component implementations for the filters selection, US add address and edit address screens.
public final class ActivityComponents {

    /**
     * Component for the filters selection screen. It holds only the app component, and injecting
     * through it sets no members on the activity.
     */
    private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
        private final AppComponentImpl appComponent;

        private final FiltersSelectionComponentImpl self = this;

        private FiltersSelectionComponentImpl(AppComponentImpl appComponent, FiltersSelectionActivity activity) {
            this.appComponent = appComponent;
        }

        /**
         * The body is empty, so calling this leaves every field of the given activity as it was.
         */
        @Override
        public void inject(FiltersSelectionActivity filterSelection) {}
    }

    /**
     * Component for the US add address screen. One instance serves one activity, so every provider
     * wrapped in DoubleCheck.provider gives one shared object for that activity's lifetime.
     */
    private static final class USAddAddressComponent implements USAddAddressActivityComponent {
        private final AppComponentImpl appComponent;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgePresenter;

        private Provider<USAddAddressActivity> usAddAddressActivityProvider;

        private Provider<MenuItemHandler> baseActivityMembersInjector;

        private Provider<com.obvador.app.platform.util.SystemHelper> baseActivityHelper;

        private Provider<com.obvador.app.platform.util.ChoiceDialogHost> resourceUtil;

        private Provider<StateSelectorViewModel> addressBookStateProvider;

        private Provider<StateSelectorModel> stateSelectorProvider;

        private Provider<AddressBookRepository2> addressRepository;

        private Provider<AddressBookViewModelImpl> addressBookModelProvider;

        private Provider<AddressBookViewModel2> addressBookMapperProvider;

        private Provider<com.obvador.app.platform.domain.format.AddressFormatter> addressNumberFormat;

        private Provider<com.obvador.app.platform.domain.format.PhoneFormatter> formatterFactoryProvider;

        private Provider<AddressFormViewModel> addressBookViewModelMapperProvider;

        private Provider<AddressFormState> addressMapper;

        private Provider<AddressBookRepository> addressRepositoryCache;

        private Provider<Mapper<Address.BaseBuilder, AddressFormState>> addressMapperFactory;

        private Provider<ViewModelToAddressMapperImpl> addressMapperFactoryProvider;

        private Provider<ViewModelToAddressMapper> addressBookMapperFactoryProvider;

        private Provider<Activity> activityProvider;

        private Provider<InputValidator> addressViewMapper;

        private Provider<NameValidatorImpl> addressDtoMapper;

        private Provider<NameValidator> addressDomainValidator;

        private Provider<Integer> addressValidatorA;

        private Provider<FirstNameValidatorImpl> userInfoFactoryProvider;

        private Provider<FirstNameValidator> userInfoValidator;

        private Provider<Integer> userInfoMessageId;

        private Provider<LastNameValidatorImpl> userInfoFieldValidator;

        private Provider<LastNameValidator> userInfoMaxLengthProvider;

        private Provider<PhoneValidatorProvider> phoneValidator;

        private Provider<PhoneValidator> phoneFormatValidator;

        private Provider<StreetValidatorImpl> addressFieldValidator;

        private Provider<StreetValidator> addressCountryValidator;

        private Provider<CityValidator> addressCityValidator;

        private Provider<ZipCodeValidatorImpl> addressLineValidatorProvider;

        private Provider<ZipCodeValidator> addressCityValidatorProvider;

        private Provider<FormattedFieldValidator> addressPostalValidatorProvider;

        private Provider<RegionValidator> addressCountryValidatorProvider;

        private Provider<CountryValidator> addressLineValidator;

        private Provider<AddressFieldValidator> addressEmailValidator;

        private Provider<AddressValidatorImpl> addressFormValidator;

        private Provider<AddressValidator> addressBaseValidator;

        private Provider<Navigator> navigator;

        private Provider<MyAccountAnalytics> myAccountAnalytics;

        private Provider<com.obvador.app.platform.util.Formatter> currencyFormatter;

        private Provider<String> stringProvider;

        private Provider<AddressBookListViewModel> addressBookViewModelProvider;

        private Provider<AddressBookViewModel> addressBookViewModelBaseProvider;

        private Provider<com.obvador.app.platform.util.VisibilityListener> addressBookViewModelFactoryProvider;

        private Provider<USAddAddressActivityView> addressAdapter;

        private Provider<ScreenView<AddressBookViewModel>> addressViewProvider;

        /**
         * The construction order is the app component first, then initialize, which wires every
         * provider. inject must only be called after the constructor returns, because the provider
         * fields are still null until then.
         */
        private USAddAddressComponent(
                AppComponentImpl appComponent,
                PresentationModule2 presentationModule2Param,
                AddAddressModule2 addAddressModule2Param,
                AddressValidatorModule addressValidatorModuleParam,
                UserInfoValidationModule userInfoValidationModuleParam,
                USAddAddressActivity activity) {
            this.appComponent = appComponent;

            // initialize assigns the provider fields in dependency order. Moving this call or
            // splitting it would leave later providers built on null fields.
            initialize(
                    presentationModule2Param,
                    addAddressModule2Param,
                    addressValidatorModuleParam,
                    userInfoValidationModuleParam,
                    activity);
        }

        /**
         * Base activity members are set before the screen's own members. The three base providers
         * depend only on the activity, so nothing the screen injects needs to exist when they
         * resolve. Each get() on a DoubleCheck provider returns the cached object, so injecting
         * the same activity twice gives it the same instances again.
         */
        private USAddAddressActivity injectActivity(USAddAddressActivity instance) {
            BaseActivityInjector.injectCartBadgeView(instance, cartBadgePresenter.get());
            BaseActivityInjector.injectMenuHandler(instance, baseActivityMembersInjector.get());
            BaseActivityInjector.injectTracker(instance, baseActivityHelper.get());
            // This is resolved through the DoubleCheck wrapper, so the activity and anything else
            // in this component that asks for it share one view model.
            USAddAddressActivityInjector.injectViewModel(instance, addressBookViewModelBaseProvider.get());
            USAddAddressActivityInjector.injectTracker(instance, addressBookViewModelFactoryProvider.get());
            // The view callback wraps the presenter built from the activity provider. The activity
            // instance passed to the constructor and the one passed to inject are expected to be
            // the same object.
            USAddAddressActivityInjector.injectViewCallback(instance, addressViewProvider.get());
            return instance;
        }

        /**
         * Several fields are assigned inside the argument lists of other factory calls. Java
         * evaluates an argument before the enclosing call runs, so each inner assignment is
         * complete before the outer provider stores it. Later statements read those fields
         * directly, so the order of statements here is a rule and not a style choice. Moving a
         * statement above the one that assigns a field it reads would pass null into a factory.
         */
        private void initialize(
                PresentationModule2 presentationModule2Param,
                AddAddressModule2 addAddressModule2Param,
                AddressValidatorModule addressValidatorModuleParam,
                UserInfoValidationModule userInfoValidationModuleParam,
                USAddAddressActivity activity) {
            // This statement also sets usAddAddressActivityProvider and appCompatActivityProvider,
            // and every statement below relies on them. Dagger's InstanceFactory.create rejects a
            // null instance, so a null activity fails here with a NullPointerException instead of
            // failing later.
            this.cartBadgePresenter =
                    DoubleCheck.provider(
                            CartBadgeFactory.create(
                                    presentationModule2Param,
                                    this.appCompatActivityProvider =
                                            DoubleCheck.provider(
                                                    ActivityFactory.create(
                                                            addAddressModule2Param,
                                                            this.usAddAddressActivityProvider =
                                                                    InstanceFactory.create(activity)))));
            // This reads appCompatActivityProvider, which only exists because of the nested
            // assignment in the statement above.
            this.baseActivityMembersInjector =
                    DoubleCheck.provider(
                            ActivityBaseViewFactory.create(
                                    presentationModule2Param, this.appCompatActivityProvider));
            this.baseActivityHelper =
                    DoubleCheck.provider(
                            UtilFactory.create(presentationModule2Param, this.appCompatActivityProvider));
            // resourceUtil is assigned inside this expression and is not wrapped in DoubleCheck.
            // Every consumer therefore gets a fresh object from the factory on each get(), while
            // stateSelectorProvider itself is cached.
            this.stateSelectorProvider =
                    DoubleCheck.provider(
                            AddressBookViewModelFactory9.create(
                                    addAddressModule2Param,
                                    this.addressBookStateProvider =
                                            StateSelectorViewModelFactory.create(
                                                    this.resourceUtil =
                                                            ActivityUtilFactory.create(
                                                                    presentationModule2Param,
                                                                    this.appCompatActivityProvider))));
            this.addressRepository = DoubleCheck.provider(
                    ProfileRepositoryFactory.create(addAddressModule2Param));
            // The second reader of resourceUtil. It must stay after the statement that assigns it.
            this.addressBookMapperProvider =
                    DoubleCheck.provider(
                            AddressBookFormViewModelFactory.create(
                                    addAddressModule2Param,
                                    this.addressBookModelProvider =
                                            StateLookupViewModelFactory.create(
                                                    this.resourceUtil, this.addressRepository)));
            // Both formatters below are cached, so the form view model and any later user share
            // one formatter of each kind.
            this.addressNumberFormat =
                    DoubleCheck.provider(
                            FormatFactory.create(addAddressModule2Param, AddressFormatterFactory.create()));
            this.formatterFactoryProvider =
                    DoubleCheck.provider(
                            CurrencyFormatFactory.create(
                                    addAddressModule2Param, PhoneFormatterFactory.create()));
            // addressBookViewModelMapperProvider is an unscoped factory that takes the four
            // providers assigned above. All four must already be set, so this statement cannot
            // move above them.
            this.addressMapper =
                    DoubleCheck.provider(
                            AddressBookItemFactory.create(
                                    addAddressModule2Param,
                                    this.addressBookViewModelMapperProvider =
                                            AddressFormViewModelFactory.create(
                                                    this.stateSelectorProvider,
                                                    this.addressBookMapperProvider,
                                                    this.addressNumberFormat,
                                                    this.formatterFactoryProvider)));
            this.addressRepositoryCache =
                    DoubleCheck.provider(RepositoryFactory5.create(addAddressModule2Param));
            // The inner mapper (addressMapperFactory) is cached on its own. The Impl factory that
            // wraps it is not cached, but the outer binding is.
            this.addressBookMapperFactoryProvider =
                    DoubleCheck.provider(
                            AddressBookMapperFactory3.create(
                                    addAddressModule2Param,
                                    this.addressMapperFactoryProvider =
                                            ViewModelToAddressMapperImplFactory.create(
                                                    this.addressMapperFactory =
                                                            DoubleCheck.provider(
                                                                    AddressBookItemMapperFactory.create(
                                                                            addAddressModule2Param,
                                                                            AddressCreateMapperFactory.getInstance())))));
            // addressViewMapper is set here as a side effect. The first-name, last-name, street,
            // zip code and required-text validators below all read it, so this statement must stay
            // ahead of them. Because it is cached, they all share one InputValidator.
            this.addressDtoMapper =
                    NameValidatorImplFactory.create(
                            this.addressViewMapper =
                                    DoubleCheck.provider(ValidatorFactory.create(userInfoValidationModuleParam)));
            this.addressDomainValidator =
                    DoubleCheck.provider(
                            AddressBookValidatorDFactory.create(addressValidatorModuleParam, this.addressDtoMapper));
            // The Integer providers from userInfoValidationModuleParam are each cached once. The
            // first feeds the first-name validator and the second feeds the last-name validator.
            // They are separate bindings, so the two values may differ.
            this.addressValidatorA =
                    DoubleCheck.provider(IntegerFactory3.create(userInfoValidationModuleParam));
            // An unscoped factory. The cached binding in the next statement is what makes it a
            // single instance.
            this.userInfoFactoryProvider =
                    FirstNameValidatorImplFactory.create(this.addressViewMapper, this.addressValidatorA);
            this.userInfoValidator =
                    DoubleCheck.provider(
                            EmailValidatorFactory.create(
                                    userInfoValidationModuleParam, this.userInfoFactoryProvider));
            this.userInfoMessageId =
                    DoubleCheck.provider(IntegerValueFactory.create(userInfoValidationModuleParam));
            this.userInfoFieldValidator =
                    LastNameValidatorImplFactory.create(this.addressViewMapper, this.userInfoMessageId);
            this.userInfoMaxLengthProvider =
                    DoubleCheck.provider(
                            PhoneNumberValidatorFactory.create(
                                    userInfoValidationModuleParam, this.userInfoFieldValidator));
            // phoneValidator is assigned and cached inside the argument list. phoneFormatValidator
            // then wraps it for the address module.
            this.phoneFormatValidator =
                    DoubleCheck.provider(
                            PhoneValidatorFactory2.create(
                                    addressValidatorModuleParam,
                                    this.phoneValidator =
                                            DoubleCheck.provider(PhoneValidatorFactory.create(userInfoValidationModuleParam))));
            this.addressCountryValidator =
                    DoubleCheck.provider(
                            AddressBookValidatorFactory.create(
                                    addressValidatorModuleParam,
                                    this.addressFieldValidator =
                                            StreetValidatorImplFactory.create(this.addressViewMapper)));
            // City validation takes no input validator, unlike street and zip code. Its factory is
            // built with no arguments.
            this.addressCityValidator =
                    DoubleCheck.provider(
                            AddressFieldValidatorFactory.create(
                                    addressValidatorModuleParam, CityValidatorImplFactory.create()));
            this.addressCityValidatorProvider =
                    DoubleCheck.provider(
                            AddressBookValidatorEFactory.create(
                                    addressValidatorModuleParam,
                                    this.addressLineValidatorProvider =
                                            ZipCodeValidatorImplFactory.create(this.addressViewMapper)));
            this.addressCountryValidatorProvider =
                    DoubleCheck.provider(
                            AddressRequiredTextValidatorFactory.create(
                                    addressValidatorModuleParam,
                                    this.addressPostalValidatorProvider =
                                            RequiredTextValidatorFactory.create(this.addressViewMapper)));
            this.addressLineValidator =
                    DoubleCheck.provider(
                            AddressFormValidatorFactory.create(
                                    addressValidatorModuleParam, PostalValidatorImplFactory.create()));
            this.addressEmailValidator =
                    DoubleCheck.provider(AddressBookValidatorFFactory.create(addressValidatorModuleParam));
            // The composite address validator takes ten providers in a fixed positional order.
            // Swapping two providers of the same type would still compile but would check a field
            // with the wrong rule. Every field passed here must already be assigned above, because
            // a null provider would only fail when the validator is first requested.
            this.addressBaseValidator =
                    DoubleCheck.provider(
                            AddressValidatorFactory.create(
                                    addressValidatorModuleParam,
                                    this.addressFormValidator =
                                            AddressValidatorImplFactory.create(
                                                    this.addressDomainValidator,
                                                    this.userInfoValidator,
                                                    this.userInfoMaxLengthProvider,
                                                    this.phoneFormatValidator,
                                                    this.addressCountryValidator,
                                                    this.addressCityValidator,
                                                    this.addressCityValidatorProvider,
                                                    this.addressCountryValidatorProvider,
                                                    this.addressLineValidator,
                                                    this.addressEmailValidator)));
            // These four are cached and independent of each other. They must still come before
            // addressBookViewModelBaseProvider, which reads them.
            this.navigator = DoubleCheck.provider(NavigationFactory.create(presentationModule2Param, this.appCompatActivityProvider));
            this.myAccountAnalytics = DoubleCheck.provider(MyAccountAnalyticsFactory2.create(userInfoValidationModuleParam));
            this.currencyFormatter = DoubleCheck.provider(ActivityUtilFactory2.create(presentationModule2Param));
            this.stringProvider = DoubleCheck.provider(StringFactory.create(addAddressModule2Param));
            // addressBookViewModelProvider is an unscoped factory taking eight providers that are
            // all assigned above. The DoubleCheck wrapper makes the view model a single instance
            // for this component.
            this.addressBookViewModelBaseProvider =
                    DoubleCheck.provider(
                            AddressBookViewModelFactory.create(
                                    addAddressModule2Param,
                                    this.addressBookViewModelProvider =
                                            AddressBookListViewModelFactory.create(
                                                    this.addressMapper,
                                                    this.addressRepositoryCache,
                                                    this.addressBookMapperFactoryProvider,
                                                    this.addressBaseValidator,
                                                    this.navigator,
                                                    this.myAccountAnalytics,
                                                    this.currencyFormatter,
                                                    this.stringProvider)));
            // This is injected into the activity as its tracker and is separate from the base
            // tracker set from baseActivityHelper.
            this.addressBookViewModelFactoryProvider =
                    DoubleCheck.provider(
                            ActivityHelperFactory.create(presentationModule2Param, this.appCompatActivityProvider));
            // activityProvider is assigned and cached inside this expression, and only the
            // presenter factory reads it. It derives the plain Activity from the same
            // appCompatActivityProvider as every other activity-bound object here.
            this.addressViewProvider =
                    DoubleCheck.provider(
                            AddressBookViewFactory3.create(
                                    addAddressModule2Param,
                                    this.addressAdapter =
                                            USAddAddressPresenterFactory.create(
                                                    this.activityProvider =
                                                            DoubleCheck.provider(
                                                                    ActivityProviderFactory.create(
                                                                            presentationModule2Param,
                                                                            this.appCompatActivityProvider)))));
        }

        /**
         * Injects the activity's members and discards the returned instance.
         */
        @Override
        public void inject(USAddAddressActivity uSAddAddressActivity) {
            injectActivity(uSAddAddressActivity);
        }
    }

    /**
     * Component for the edit address screen. Its provider fields mirror the add address component,
     * with an update mapper and an Address provider in place of the create path.
     */
    private static final class EditAddressComponent implements EditAddressActivityComponent {
        private final AppComponentImpl appComponent;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;

        private Provider<EditAddressActivity> editAddressActivityProvider;

        private Provider<MenuItemHandler> baseViewProvider;

        private Provider<com.obvador.app.platform.util.SystemHelper> baseNavigatorProvider;

        private Provider<com.obvador.app.platform.util.ChoiceDialogHost> utilProvider;

        private Provider<StateSelectorViewModel> addressBookViewModelFactory;

        private Provider<StateSelectorModel> stateSelectorProvider;

        private Provider<AddressBookRepository2> repositoryProvider;

        private Provider<AddressBookViewModelImpl> addressBookPresenterProvider;

        private Provider<AddressBookViewModel2> addressBookPresenterFactory;

        private Provider<com.obvador.app.platform.domain.format.AddressFormatter> formatProvider;

        private Provider<com.obvador.app.platform.domain.format.PhoneFormatter> formatBinding;

        private Provider<AddressFormViewModel> addressBookModelProvider;

        private Provider<AddressFormState> addressBookViewModelProvider2;

        private Provider<Address> addressModelProvider;

        private Provider<AddressBookRepository> repositoryBinding;

        private Provider<Navigator> navigatorProvider;

        private Provider<Mapper<Address.BaseBuilder, AddressFormState>> addressMapperProvider;

        private Provider<AddressUpdateMapperImpl> addressMapperFactory;

        private Provider<AddressUpdateMapper> addressMapperBinding;

        private Provider<InputValidator> domainValidatorProvider;

        private Provider<NameValidatorImpl> addressValidatorFactory;

        private Provider<NameValidator> addressValidatorBinding;

        private Provider<Activity> activityProvider;

        private Provider<EditAddressActivityView> addressPresenterProvider;

        private Provider<FirstNameValidatorImpl> userInfoValidatorProvider;

        private Provider<FirstNameValidator> userInfoValidatorBinding;

        private Provider<Integer> addressCountValue;

        private Provider<Integer> maxPhoneLength;

        private Provider<LastNameValidatorImpl> userInfoEmailProvider;

        private Provider<LastNameValidator> userInfoEmailValidator;

        private Provider<PhoneValidatorProvider> phoneValidatorProvider;

        private Provider<PhoneValidator> phoneValidator;

        private Provider<StreetValidatorImpl> addressFieldValidatorProvider;

        private Provider<StreetValidator> addressFieldValidator;

        private Provider<CityValidator> addressCityValidator;

        private Provider<ZipCodeValidatorImpl> addressPostcodeValidatorProvider;

        private Provider<ZipCodeValidator> addressPostcodeValidator;

        private Provider<RequiredFieldValidator> addressStreetValidatorProvider;

        private Provider<RegionValidator> addressStreetValidator;

        private Provider<CountryValidator> addressCountryValidator;

        private Provider<AddressFieldValidator> addressRegionValidatorProvider;

        private Provider<AddressValidatorImpl> addressValidatorImpl;

        private Provider<com.obvador.app.platform.presentation.addressBook.validator.AddressValidator> addressFormValidatorBinding;

        private Provider<MyAccountAnalytics> myAccountAnalytics;

        private Provider<com.obvador.app.platform.util.Formatter> stringResources;

        private Provider<String> stringProvider;

        private Provider<AddressEditViewModel> addressBookViewModel;

        private Provider<AddressEditor> addressBookViewModelProvider;

        private Provider<com.obvador.app.platform.util.VisibilityListener> schedulers;

        /**
         * The view callback is typed on AddressEditor rather than AddressBookViewModel, matching
         * the edit view model binding above.
         */
        private Provider<ScreenView<AddressEditor>> editAddressViewInjector;

        private final EditAddressComponent self = this;
    }
}
