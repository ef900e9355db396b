/*
 * Injects HotTopicUSAddAddressActivity by hand. create checks the activity and returns a lambda
 * injector, and each call to it builds a new address module and presentation module before wiring
 * the activity. The wiring runs from the inside out: a state selector first, then the form state
 * built on it and on the screen view model, then the form view model. That view model receives the
 * form, mappers, navigator, analytics, formatter and validator. Koin supplies local storage,
 * analytics, the formatter, the visibility listener and every field validator. addressValidator is
 * also called by the edit-address injector.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.di.modules.addressbook.HotTopicUSAddAddressModule;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookCacheFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookClientActionsFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookClientMapperFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookClientViewModelFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookFormatFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookItemViewModelFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookMapperFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookNumberFormatFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookScreenViewModelFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookSettingsFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookStateViewModelFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookStringFactory;
import com.obvador.app.client.presentation.addressbook.HotTopicUSAddAddressActivity;
import com.obvador.app.client.presentation.addressbook.USAddAddressActivityInjector;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookViewModelMapper;
import com.obvador.app.client.presentation.addressbook.validator.AddressWithPhoneValidator;
import com.obvador.app.client.presentation.addressbook.validator.ZipCodeValidator;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModelImpl;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.data.repository.StorageRepositoryImpl;
import com.obvador.app.platform.data.storage.LocalStorage;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressLine2Validator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.platform.util.ChoiceDialogHostImpl;
import com.obvador.app.platform.util.Formatter;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.base.BaseActivityInjector;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;
import static org.koin.java.KoinJavaComponent.get;

/**
 * Builds the injector of HotTopicUSAddAddressActivity from its module: the address form (state and
 * country pickers, each over its own choice dialog host) under AddressFormViewModelImpl, which
 * checks the address and saves it through the Koin address book repository.
 */
final class ClientUSAddAddressActivitySubcomponentFactory implements HotTopicUSAddAddressActivitySubcomponent.HotTopicUSAddAddressActivitySubcomponentFactory {

    @Override
    public AndroidInjector<HotTopicUSAddAddressActivity> create(HotTopicUSAddAddressActivity arg0) {
        // A null activity throws a NullPointerException here. The returned injector never uses
        // arg0; it works on whatever activity it is handed.
        Preconditions.checkNotNull(arg0);
        // AndroidInjector has a single abstract method, so this lambda is the injector. Because
        // the modules are created inside it, two inject calls share no module objects.
        return instance -> inject(new HotTopicUSAddAddressModule(), new ActivityPresentationModule(), instance);
    }

    /**
     * Order matters only where a value feeds a later one: the selector before the form, the form
     * before AddressFormViewModelImpl. The base activity's members are set first and independently
     * of the rest.
     */
    private static void inject(HotTopicUSAddAddressModule module, ActivityPresentationModule presentationModule, HotTopicUSAddAddressActivity instance) {
        BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
        BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
        BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
        // This host goes to the provider together with the selector. The selector view model and
        // the screen view model each get their own new host over the same activity, so three hosts
        // exist per inject.
        ChoiceDialogHostImpl host = new ChoiceDialogHostImpl(instance);
        StateSelector states = ProvideAddressBookStateViewModelFactory.provide(module, new StateSelectorViewModel(new ChoiceDialogHostImpl(instance)), host, instance);
        // The selector made above is passed both to the form view model and to the screen view
        // model, so both see the same state selection. Each piece passes through a module provide
        // call, whose result is what is kept. The two format sources are new instances on every
        // inject.
        AddressFormState form = ProvideAddressBookItemViewModelFactory.provide(module, new AddressFormViewModel(states,
            ProvideAddressBookScreenViewModelFactory.provide(module, new AddressBookViewModelImpl(new ChoiceDialogHostImpl(instance),
                new StorageRepositoryImpl(get(LocalStorage.class), instance.getResources())), states),
            ProvideAddressBookNumberFormatFactory.provide(module, new AddressBookNumberFormatSource()),
            ProvideAddressBookFormatFactory.provide(module, new AddressBookFormatSource())));
        // Arguments are matched by position, so their order must follow AddressFormViewModelImpl's
        // constructor. The navigator is a new one from the presentation module. Analytics and the
        // formatter come from Koin, and a missing Koin definition throws when this line runs, not
        // when the injector is created.
        USAddAddressActivityInjector.injectViewModel(instance, ProvideAddressBookClientActionsFactory.provide(module, new AddressFormViewModelImpl(
            ProvideAddressBookClientViewModelFactory.provide(module, form), ProvideAddressBookCacheFactory.provide(module),
            module.provideViewMapper(new ViewModelToAddressMapperImpl(ProvideAddressBookMapperFactory.provide(module, new AddressBookViewModelMapper(new AddressCreateMapper())))),
            presentationModule.provideNavigation(instance), get(MyAccountAnalytics.class), get(Formatter.class),
            ProvideAddressBookStringFactory.provide(module), ProvideAddressBookSettingsFactory.provide(module), ProvideAddressBookClientMapperFactory.provide(module), addressValidator())));
        // parametersOf(instance) hands the activity to Koin's VisibilityListener definition, so it
        // can be built for this activity. The null qualifier selects the unnamed definition.
        USAddAddressActivityInjector.injectUtil(instance, get(VisibilityListener.class, null, () -> parametersOf(instance)));
    }

    /** The address form's check (as the address book's validation module binds it): every field, the phone by US rules. */
    static AddressValidator addressValidator() {
        // Each call resolves every validator from Koin anew at the moment of the call and picks
        // the phone rule by the country code US. The constructor takes its validators by position,
        // so reordering these lookups changes what each parameter receives.
        return new AddressWithPhoneValidator(get(FirstNameValidator.class), get(LastNameValidator.class), get(StreetValidator.class),
            get(AddressLine2Validator.class), get(CityValidator.class),
            get(ZipCodeValidator.class), get(AddressFieldValidator.class), get(CountryValidator.class),
            ((PhoneValidatorProvider) get(PhoneValidatorProvider.class)).getValidatorFor("US"));
    }
}
