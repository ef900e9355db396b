/*
 * Produces an AddressErrorHolder on each request by resolving an AddressFormState from its
 * Provider and handing it to provideErrorHolder on HotTopicUSAddAddressModule, then null-checking
 * the result.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressErrorHolder;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Provider;

/**
 * Supplies AddressErrorHolder from HotTopicUSAddAddressModule. It mirrors
 * ProvideAddressBookClientViewModelDelegateFactory, which uses HotTopicUSEditAddressModule.
 */
public final class ProvideAddressBookClientViewModelFactory implements dagger.internal.Factory<AddressErrorHolder> {
    private final HotTopicUSAddAddressModule module;

    /**
     * Queried once per get() call rather than held as a resolved value, so every error holder is
     * built around the state the binding yields at that moment.
     */
    private final Provider<AddressFormState> presenterProvider;

    public ProvideAddressBookClientViewModelFactory(HotTopicUSAddAddressModule module,
                                                    Provider<AddressFormState> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideAddressBookClientViewModelFactory create(HotTopicUSAddAddressModule module,
                                                                  Provider<AddressFormState> presenterProvider) {
        return new ProvideAddressBookClientViewModelFactory(module, presenterProvider);
    }

    public static AddressErrorHolder provide(HotTopicUSAddAddressModule module,
                                             AddressFormState addressFormState) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideErrorHolder(
                        addressFormState));
    }

    @Override
    public AddressErrorHolder get() {
        // Because the provider is called before the module method, any exception while building
        // the AddressFormState surfaces here before provideErrorHolder runs.
        return provide(module, presenterProvider.get());
    }
}
