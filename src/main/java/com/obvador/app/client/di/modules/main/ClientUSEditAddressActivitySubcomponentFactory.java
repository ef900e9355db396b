/*
 * Injects HotTopicUSEditAddressActivity by hand, in the same way as the add-address injector:
 * create checks the activity and returns a lambda that builds new modules on every inject. The
 * form is assembled from a state selector, the screen view model and two formatters.
 * EditAddressViewModel then wraps it with the edit model read from the activity and the Koin
 * repository, plus a navigator, an update mapper and the shared address validator. It also takes
 * the module's domain, settings, mapper config and action name. Local storage comes from the
 * module instead of Koin.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.data.repository.addressbook.AddressBookRepositoryImpl;
import com.obvador.app.client.di.modules.addressbook.HotTopicUSEditAddressModule;
import com.obvador.app.client.di.modules.addressbook.AddressEditModelProvider;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookClientViewModelDelegateFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookDetailViewModelFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookDomainFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookFormatterFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookMapperConfigFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookSettingsFromModuleFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookStateFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookStorageFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookViewModelAdapterFactory;
import com.obvador.app.client.di.modules.addressbook.ProvideAddressBookViewModelFactory;
import com.obvador.app.client.presentation.addressbook.HotTopicUSEditAddressActivity;
import com.obvador.app.client.presentation.addressbook.USEditAddressActivityInjector;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookViewModelMapper;
import com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.data.repository.StorageRepositoryImpl;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.util.ChoiceDialogHostImpl;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.base.BaseActivityInjector;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;
import static org.koin.java.KoinJavaComponent.get;

/**
 * Builds the injector of HotTopicUSEditAddressActivity from its module: the address form filled from
 * the intent's address under EditAddressViewModel, which checks, updates or deletes it through the
 * Koin address book repository.
 */
final class ClientUSEditAddressActivitySubcomponentFactory implements HotTopicUSEditAddressActivitySubcomponent.HotTopicUSEditAddressActivitySubcomponentFactory {

    @Override
    public AndroidInjector<HotTopicUSEditAddressActivity> create(HotTopicUSEditAddressActivity arg0) {
        // Throws a NullPointerException on a null activity. After this check only the instance
        // handed to the injector is used.
        Preconditions.checkNotNull(arg0);
        // Modules are created inside the lambda, so each inject call gets its own module objects
        // and shares nothing with an earlier one.
        return instance -> inject(new HotTopicUSEditAddressModule(), new ActivityPresentationModule(), instance);
    }

    private static void inject(HotTopicUSEditAddressModule module, ActivityPresentationModule presentationModule, HotTopicUSEditAddressActivity instance) {
        BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
        BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
        BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
        // This host goes to the provider. The selector view model and the screen view model each
        // get a further new host over the same activity.
        ChoiceDialogHostImpl host = new ChoiceDialogHostImpl(instance);
        StateSelector states = ProvideAddressBookStateFactory.provide(module, new StateSelectorViewModel(new ChoiceDialogHostImpl(instance)), host, instance);
        // The single selector made above feeds both the form view model and the screen view model.
        // Unlike the add screen, storage comes from ProvideAddressBookStorageFactory and the
        // number formatter from the module's provideAddressFormatter.
        AddressFormState form = ProvideAddressBookViewModelFactory.provide(module, new AddressFormViewModel(states,
            ProvideAddressBookDetailViewModelFactory.provide(module, new AddressBookViewModelImpl(new ChoiceDialogHostImpl(instance),
                new StorageRepositoryImpl(ProvideAddressBookStorageFactory.provide(module), instance.getResources())), states),
            module.provideAddressFormatter(new AddressBookNumberFormatSource()),
            ProvideAddressBookFormatterFactory.provide(module, new AddressBookFormatSource())));
        // The repository from Koin is cast to AddressBookRepositoryImpl, so binding any other
        // implementation throws a ClassCastException here. Both formatters are asked of the module
        // a second time with new sources, so whether the form and this view model share them
        // depends on the module. The validator comes from the add-address injector, US phone rule
        // included. Arguments follow the constructor's order.
        USEditAddressActivityInjector.injectViewModel(instance, ProvideAddressBookViewModelAdapterFactory.provide(module, new EditAddressViewModel(ProvideAddressBookClientViewModelDelegateFactory.provide(module, form),
            AddressEditModelProvider.provideEditAddressModel(module, instance), (AddressBookRepositoryImpl) get(AddressBookRepository.class),
            presentationModule.provideNavigation(instance),
            module.provideAddressUpdateMapper(new AddressUpdateMapperImpl(module.provideMapper(new AddressBookViewModelMapper(new AddressCreateMapper())))),
            ClientUSAddAddressActivitySubcomponentFactory.addressValidator(), get(MyAccountAnalytics.class),
            ProvideAddressBookFormatterFactory.provide(module, new AddressBookFormatSource()), module.provideAddressFormatter(new AddressBookNumberFormatSource()),
            ProvideAddressBookDomainFactory.provide(module), ProvideAddressBookSettingsFromModuleFactory.provide(module), ProvideAddressBookMapperConfigFactory.provide(module), module.editActionName())));
        // The activity is passed as a Koin parameter so the VisibilityListener definition can be
        // built for it. The null qualifier selects the unnamed definition.
        USEditAddressActivityInjector.injectUtil(instance, get(VisibilityListener.class, null, () -> parametersOf(instance)));
    }
}
