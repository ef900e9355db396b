/*
 * get() pulls a StateSelectorViewModel from viewModelProvider and hands it to the static
 * proxyProvideAddressBookViewModel, which calls bindAddressEditViewModel on the module and rejects
 * a null result. The factory keeps its two inputs as given and holds no instance across calls.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides StateSelector by passing StateSelectorViewModel to bindAddressEditViewModel on
 * USAddAddressModule. Consumers depend on the interface while the module picks the concrete view
 * model.
 */
public final class USAddAddressModule_BindAddressEditViewModelFactory implements Factory<StateSelector> {
    private final USAddAddressModule module;

    /**
     * Consulted once per get(), never in the constructor.
     */
    private final Provider<StateSelectorViewModel> viewModelProvider;

    public USAddAddressModule_BindAddressEditViewModelFactory(USAddAddressModule module,
            Provider<StateSelectorViewModel> viewModelProvider) {

        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static USAddAddressModule_BindAddressEditViewModelFactory create(USAddAddressModule module,
            Provider<StateSelectorViewModel> viewModelProvider) {
        return new USAddAddressModule_BindAddressEditViewModelFactory(module, viewModelProvider);
    }

    public static StateSelector proxyProvideAddressBookViewModel(USAddAddressModule instance,
            StateSelectorViewModel viewModel) {
        // Throws NullPointerException if bindAddressEditViewModel returns null.
        return Preconditions.checkNotNullFromProvides(instance.bindAddressEditViewModel(viewModel));
    }

    @Override
    public StateSelector get() {
        // Whether StateSelector instances are shared depends on viewModelProvider, since nothing
        // is stored here.
        return proxyProvideAddressBookViewModel(module, viewModelProvider.get());
    }
}
