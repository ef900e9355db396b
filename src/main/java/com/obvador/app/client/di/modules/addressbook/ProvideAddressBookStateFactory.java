/*
 * Builds a StateSelector from three dependencies: get() resolves a StateSelectorViewModel, a
 * ChoiceDialogHost and a Context from their Providers, in that order. It passes them to
 * provideStateSelector on HotTopicUSEditAddressModule and null-checks the result. No resolved
 * value is kept, so every request goes through all three providers and the module again.
 */
package com.obvador.app.client.di.modules.addressbook;

import android.content.Context;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.util.ChoiceDialogHost;

import javax.inject.Provider;

/**
 * Supplies StateSelector from HotTopicUSEditAddressModule, using a StateSelectorViewModel, a
 * ChoiceDialogHost and a Context. It mirrors ProvideAddressBookStateViewModelFactory for
 * HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookStateFactory implements dagger.internal.Factory<StateSelector> {
    private final HotTopicUSEditAddressModule module;

    private final Provider<StateSelectorViewModel> viewModelProvider;

    /**
     * Resolved second in get(); this lookup happens only if the view model provider returned
     * without throwing.
     */
    private final Provider<ChoiceDialogHost> utilProvider;

    /**
     * Resolved last; the Context that arrives is decided by that binding, not by this factory.
     */
    private final Provider<Context> contextProvider;

    public ProvideAddressBookStateFactory(HotTopicUSEditAddressModule module,
                                          Provider<StateSelectorViewModel> viewModelProvider,
                                          Provider<ChoiceDialogHost> utilProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.utilProvider = utilProvider;
        this.contextProvider = contextProvider;
    }

    public static ProvideAddressBookStateFactory create(HotTopicUSEditAddressModule module,
                                                        Provider<StateSelectorViewModel> viewModelProvider, Provider<ChoiceDialogHost> utilProvider,
                                                        Provider<Context> contextProvider) {
        return new ProvideAddressBookStateFactory(module, viewModelProvider, utilProvider,
                contextProvider);
    }

    /**
     * Argument order mirrors provideStateSelector: view model, dialog host, then context; a null
     * StateSelector throws NullPointerException.
     */
    public static StateSelector provide(HotTopicUSEditAddressModule module,
                                        StateSelectorViewModel stateSelectorViewModel, ChoiceDialogHost choiceDialogHost,
                                        Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideStateSelector(
                        stateSelectorViewModel, choiceDialogHost, context));
    }

    @Override
    public StateSelector get() {
        // Java evaluates these arguments left to right, so the three provider calls always happen
        // in field order.
        return provide(module, viewModelProvider.get(), utilProvider.get(), contextProvider.get());
    }
}
