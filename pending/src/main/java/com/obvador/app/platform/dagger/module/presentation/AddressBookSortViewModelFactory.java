/*
 * Lets Dagger's generated graph obtain a StateSelector by delegating to
 * EditAddressModule.provideAddressViewModelY. A call to get() resolves a StateSelectorViewModel
 * from the provider and passes it, with the stored module, to the static provide method, which
 * null-checks what the module returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookSortViewModelFactory implements Factory<StateSelector> {

    private final EditAddressModule module;
    private final Provider<StateSelectorViewModel> provider;

    public AddressBookSortViewModelFactory(EditAddressModule editAddressModule,
                                           Provider<StateSelectorViewModel> provider) {
        this.module = editAddressModule;
        this.provider = provider;
    }

    @Override
    public StateSelector get() {
        // Nothing is cached here, so each get() asks the provider again and reruns the module
        // method.
        return provideAddressBookSortViewModel(module, provider.get());
    }

    public static AddressBookSortViewModelFactory create(EditAddressModule editAddressModule,
                                                         Provider<StateSelectorViewModel> provider) {
        return new AddressBookSortViewModelFactory(editAddressModule, provider);
    }

    public static StateSelector provideAddressBookSortViewModel(EditAddressModule instance,
                                                                StateSelectorViewModel viewModel) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null StateSelector never reaches the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModelY(viewModel));
    }
}
