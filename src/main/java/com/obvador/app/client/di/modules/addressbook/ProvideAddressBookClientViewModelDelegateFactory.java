/*
 * Produces an AddressErrorHolder on each get() call: it asks its Provider for an AddressFormState,
 * passes that to provideErrorHolder on HotTopicUSEditAddressModule, and null-checks what comes
 * back.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressErrorHolder;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Provider;

/**
 * Supplies AddressErrorHolder from HotTopicUSEditAddressModule, built from an AddressFormState.
 * ProvideAddressBookClientViewModelFactory does the same with HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookClientViewModelDelegateFactory implements dagger.internal.Factory<AddressErrorHolder> {
    private final HotTopicUSEditAddressModule module;

    /**
     * Supplies the AddressFormState handed to the module; it is read at get() time, so each holder
     * is built around whichever instance that binding yields then.
     */
    private final Provider<AddressFormState> presenterProvider;

    public ProvideAddressBookClientViewModelDelegateFactory(HotTopicUSEditAddressModule module,
                                                            Provider<AddressFormState> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideAddressBookClientViewModelDelegateFactory create(
            HotTopicUSEditAddressModule module, Provider<AddressFormState> presenterProvider) {
        return new ProvideAddressBookClientViewModelDelegateFactory(module, presenterProvider);
    }

    /**
     * This static entry point lets a component pass an AddressFormState it has already resolved; a
     * null from the module throws NullPointerException.
     */
    public static AddressErrorHolder provide(HotTopicUSEditAddressModule module,
                                             AddressFormState addressFormState) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideErrorHolder(
                        addressFormState));
    }

    @Override
    public AddressErrorHolder get() {
        return provide(module, presenterProvider.get());
    }
}
