/*
 * Supplies StateSelector by combining a StateSelectorViewModel, a ChoiceDialogHost and an Android
 * Context in RegisterDependencies.provideStatePickerViewModel. Each get() resolves the three
 * providers and passes their values to the static helper, which calls the module and rejects a
 * null result. Because a Context is one of the inputs, this binding can be satisfied only in a
 * graph that binds Context.
 */
package com.obvador.app.client.di.modules.register;

import android.content.Context;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.util.ChoiceDialogHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterContextViewModelFactory implements Factory<StateSelector> {
  private final RegisterDependencies module;

  private final Provider<StateSelectorViewModel> viewModelProvider;

  /**
   * Provides the ChoiceDialogHost passed as the second argument of provideStatePickerViewModel.
   */
  private final Provider<ChoiceDialogHost> utilProvider;

  private final Provider<Context> contextProvider;

  public RegisterContextViewModelFactory(RegisterDependencies module,
      Provider<StateSelectorViewModel> viewModelProvider, Provider<ChoiceDialogHost> utilProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  public static RegisterContextViewModelFactory create(RegisterDependencies module,
      Provider<StateSelectorViewModel> viewModelProvider, Provider<ChoiceDialogHost> utilProvider,
      Provider<Context> contextProvider) {
    return new RegisterContextViewModelFactory(module, viewModelProvider, utilProvider, contextProvider);
  }

  public static StateSelector provideContextViewModel(RegisterDependencies instance,
      StateSelectorViewModel viewModel, ChoiceDialogHost util, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatePickerViewModel(viewModel, util, context));
  }

  @Override
  public StateSelector get() {
    // The providers are called in argument order, first the view model, then the dialog host, then
    // the context, before provideStatePickerViewModel runs.
    return provideContextViewModel(module, viewModelProvider.get(), utilProvider.get(), contextProvider.get());
  }
}
