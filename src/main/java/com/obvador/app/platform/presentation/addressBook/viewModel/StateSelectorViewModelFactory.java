/*
 * Builds StateSelectorViewModel instances. get asks the stored ChoiceDialogHost provider for a
 * host on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.util.ChoiceDialogHost;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for StateSelectorViewModel
 */

public final class StateSelectorViewModelFactory implements Factory<StateSelectorViewModel> {  private final Provider<ChoiceDialogHost> dialogManagerProvider;

  public StateSelectorViewModelFactory(Provider<ChoiceDialogHost> dialogManagerProvider) {
      this.dialogManagerProvider = dialogManagerProvider;
  }

  public static StateSelectorViewModelFactory create(Provider<ChoiceDialogHost> dialogManagerProvider) {
      return new StateSelectorViewModelFactory(dialogManagerProvider);
  }

  public static StateSelectorViewModel newInstance(ChoiceDialogHost dialogManager) {
      return new StateSelectorViewModel(dialogManager);
  }

  @Override
  public StateSelectorViewModel get() {
      // Each call makes a new view model; whether the host is shared depends on what the provider
      // returns.
      return newInstance(dialogManagerProvider.get());
  }
}
