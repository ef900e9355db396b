/*
 * Builds the register step-2 fragment's view model on each inject, from the activity held by this
 * factory and from objects resolved in the global Koin context. create null-checks the fragment
 * and returns an injector that calls viewModel, so nothing is built until injection and each
 * injection gets a new graph. The address form combines a state picker with a country-aware
 * address view model. The step-2 view model adds the account creation, profile, session, mapping
 * and analytics pieces.
 */
package com.obvador.app.client.di.modules.register;

import android.app.Activity;

import com.obvador.app.client.airship.tag.AirshipTagObservers;
import com.obvador.app.client.data.repository.register.RegisterRepository;
import com.obvador.app.client.domain.AccountProfileUseCase;
import com.obvador.app.client.domain.CreateAccountUseCase;
import com.obvador.app.client.domain.EpsilonSource;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookMapper;
import com.obvador.app.client.presentation.addressbook.mapper.AddressModelMapper;
import com.obvador.app.client.presentation.register.mapper.RegisterAccountDataMapper;
import com.obvador.app.client.presentation.register.mapper.RegisterAccountRequestMapper;
import com.obvador.app.client.presentation.register.mapper.RegisterAddressRequestMapper;
import com.obvador.app.client.presentation.register.step2.CountryAwareAddressViewModel;
import com.obvador.app.client.presentation.register.step2.HotTopicRegisterAccountStep2Fragment;
import com.obvador.app.client.presentation.register.step2.RegisterStep2FragmentInjector;
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel2;
import com.obvador.app.client.presentation.register.step2.StateSelectionViewModel;
import com.obvador.app.client.presentation.register.step2.validator.RegisterFormValidatorContract;
import com.obvador.app.client.view.mapper.DateFormatter;
import com.obvador.app.platform.data.repository.StorageRepositoryImpl;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.util.ChoiceDialogHostImpl;
import com.obvador.app.platform.data.storage.LocalStorage;

import com.obvador.app.platform.mapper.Mapper;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import static org.koin.java.KoinJavaComponent.get;

/**
 * Injector of the register step-2 fragment in its activity's map: the step-2 view model over an address
 * form (country and state pickers, each with its own choice dialog) and the account-creation chain,
 * whose pieces Koin holds. Written in the style of the generated components, since no annotation
 * processor runs in this build.
 */
public final class HotTopicRegisterStep2FragmentSubcomponentFactory implements HotTopicRegisterStep2FragmentSubcomponent.Builder {

    /**
     * Used for the choice dialogs, for the state selection view model and for the resources the
     * storage repository reads.
     */
    private final Activity activity;

    public HotTopicRegisterStep2FragmentSubcomponentFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AndroidInjector<HotTopicRegisterAccountStep2Fragment> create(HotTopicRegisterAccountStep2Fragment arg0) {
        // The fragment is only null-checked; the injector acts on its own argument.
        Preconditions.checkNotNull(arg0);
        return instance -> RegisterStep2FragmentInjector.injectViewModel(instance, viewModel());
    }

    private RegisterStep2ViewModel2 viewModel() {
        // A new RegisterDependencies per view model; only its zip code formatter is used.
        RegisterDependencies module = new RegisterDependencies();
        // Three ChoiceDialogHostImpl objects are made in all, one per dialog user: the state
        // selector, the state selection view model and the address book view model.
        StateSelectionViewModel states = new StateSelectionViewModel(
            new StateSelectorViewModel(new ChoiceDialogHostImpl(activity)), new ChoiceDialogHostImpl(activity), activity);
        CountryAwareAddressViewModel countries = new CountryAwareAddressViewModel(new AddressBookViewModelImpl(
            new ChoiceDialogHostImpl(activity), new StorageRepositoryImpl(get(LocalStorage.class), activity.getResources())), states);
        // The same states object goes to both the country-aware view model and the form, so both
        // work with one state picker.
        AddressFormViewModel form = new AddressFormViewModel(states, countries,
            module.provideZipCodeFormatter(new AddressBookNumberFormatSource()), get(PhoneFormatter.class));
        // Each get(...) resolves from Koin's global context and fails if no definition for that
        // class is loaded. Whether the returned objects are shared is set by those definitions.
        return new RegisterStep2ViewModel2(form, new DateFormatter(), get(RegisterFormValidatorContract.class),
            get(RegisterRepository.class), get(CreateAccountUseCase.class), get(AccountProfileUseCase.class),
            get(EpsilonSource.class), get(UserSessionInitializer.class), get(RegisterAccountDataMapper.class),
            get(RegisterAccountRequestMapper.class), get(RegisterAddressRequestMapper.class),
            new AddressBookMapper((Mapper) new AddressModelMapper()), get(MyAccountAnalytics.class), get(AirshipTagObservers.class));
    }
}
