/*
 * Produces an AddressFormState on each get() call: it resolves an AddressFormViewModel from its
 * Provider, passes it to provideFormState on HotTopicUSEditAddressModule, and null-checks the
 * returned state.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import javax.inject.Provider;

/**
 * Supplies an AddressFormState built by HotTopicUSEditAddressModule from an AddressFormViewModel.
 * ProvideAddressBookItemViewModelFactory supplies the same type from HotTopicUSAddAddressModule, so the
 * module a component installs decides which one is used.
 */
public final class ProvideAddressBookViewModelFactory implements dagger.internal.Factory<AddressFormState> {
    private final HotTopicUSEditAddressModule module;

    /**
     * As the import shows, this is the platform AddressFormViewModel, and it is resolved anew on
     * every get() rather than at construction.
     */
    private final Provider<AddressFormViewModel> viewModelProvider;

    public ProvideAddressBookViewModelFactory(HotTopicUSEditAddressModule module,
                                              Provider<AddressFormViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideAddressBookViewModelFactory create(HotTopicUSEditAddressModule module,
                                                            Provider<AddressFormViewModel> viewModelProvider) {
        return new ProvideAddressBookViewModelFactory(module, viewModelProvider);
    }

    /**
     * Callable without a factory instance; a null from provideFormState throws
     * NullPointerException rather than reaching the consumer.
     */
    public static AddressFormState provide(HotTopicUSEditAddressModule module,
                                           AddressFormViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideFormState(
                        viewModel));
    }

    @Override
    public AddressFormState get() {
        // No state is cached, so two calls give two provideFormState calls.
        return provide(module, viewModelProvider.get());
    }
}
