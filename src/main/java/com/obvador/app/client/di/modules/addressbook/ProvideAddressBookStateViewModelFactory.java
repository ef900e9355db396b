/*
 * Builds a StateSelector: each get() resolves a StateSelectorViewModel, then a ChoiceDialogHost,
 * then a Context from their Providers. It hands all three to provideStateSelector on
 * HotTopicUSAddAddressModule and null-checks the result. Nothing is cached, so two requests mean
 * two rounds through every provider and two module calls.
 */
package com.obvador.app.client.di.modules.addressbook;

import android.content.Context;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.util.ChoiceDialogHost;

import javax.inject.Provider;

/**
 * Supplies StateSelector from HotTopicUSAddAddressModule. It takes three dependencies: a
 * StateSelectorViewModel, a ChoiceDialogHost and an Android Context.
 * ProvideAddressBookStateFactory does the same with HotTopicUSEditAddressModule.
 */
public final class ProvideAddressBookStateViewModelFactory implements dagger.internal.Factory<StateSelector> {
    private final HotTopicUSAddAddressModule module;

    /**
     * The first dependency resolved per request; if it throws, neither the dialog host nor the
     * context is looked up.
     */
    private final Provider<StateSelectorViewModel> viewModelProvider;

    private final Provider<ChoiceDialogHost> utilProvider;

    /**
     * Resolved per request like the others, so the Context passed in is whatever that binding
     * yields when get() runs.
     */
    private final Provider<Context> contextProvider;

    public ProvideAddressBookStateViewModelFactory(HotTopicUSAddAddressModule module,
                                                   Provider<StateSelectorViewModel> viewModelProvider,
                                                   Provider<ChoiceDialogHost> utilProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.utilProvider = utilProvider;
        this.contextProvider = contextProvider;
    }

    public static ProvideAddressBookStateViewModelFactory create(HotTopicUSAddAddressModule module,
                                                                 Provider<StateSelectorViewModel> viewModelProvider, Provider<ChoiceDialogHost> utilProvider,
                                                                 Provider<Context> contextProvider) {
        return new ProvideAddressBookStateViewModelFactory(module, viewModelProvider, utilProvider,
                contextProvider);
    }

    /**
     * Static form for components that already hold the three values; parameter order must match
     * provideStateSelector, and a null return throws NullPointerException.
     */
    public static StateSelector provide(HotTopicUSAddAddressModule module,
                                        StateSelectorViewModel stateSelectorViewModel, ChoiceDialogHost choiceDialogHost,
                                        Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideStateSelector(
                        stateSelectorViewModel, choiceDialogHost, context));
    }

    @Override
    public StateSelector get() {
        return provide(module, viewModelProvider.get(), utilProvider.get(), contextProvider.get());
    }
}
