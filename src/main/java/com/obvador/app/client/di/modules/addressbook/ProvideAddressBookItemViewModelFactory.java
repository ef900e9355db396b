/*
 * Produces an AddressFormState on each get() call: it resolves an AddressFormViewModel from its
 * Provider, passes it to provideFormState on HotTopicUSAddAddressModule, and null-checks the
 * returned state.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import javax.inject.Provider;

/**
 * Supplies AddressFormState from HotTopicUSAddAddressModule. It is the counterpart of
 * ProvideAddressBookViewModelFactory, which uses HotTopicUSEditAddressModule for the same type.
 */
public final class ProvideAddressBookItemViewModelFactory implements dagger.internal.Factory<AddressFormState> {
    private final HotTopicUSAddAddressModule module;

    /**
     * As the import shows, this is the platform AddressFormViewModel, not the client type with the
     * same simple name; it is resolved anew on every get().
     */
    private final Provider<AddressFormViewModel> viewModelProvider;

    public ProvideAddressBookItemViewModelFactory(HotTopicUSAddAddressModule module,
                                                  Provider<AddressFormViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideAddressBookItemViewModelFactory create(HotTopicUSAddAddressModule module,
                                                                Provider<AddressFormViewModel> viewModelProvider) {
        return new ProvideAddressBookItemViewModelFactory(module, viewModelProvider);
    }

    /**
     * Usable without a factory instance; a null from provideFormState throws NullPointerException
     * instead of reaching the consumer.
     */
    public static AddressFormState provide(HotTopicUSAddAddressModule module,
                                           AddressFormViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideFormState(
                        viewModel));
    }

    @Override
    public AddressFormState get() {
        // No state is cached between calls.
        return provide(module, viewModelProvider.get());
    }
}
