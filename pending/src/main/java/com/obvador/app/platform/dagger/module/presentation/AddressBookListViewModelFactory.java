/*
 * Supplies an AddressEditor on demand. Each get() pulls an AddressEditViewModel from the injected
 * provider, hands it to AddressBookModule.bindAddressEditor, and returns the module's result after
 * a non-null check. The module and provider are set at construction and never change.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AddressEditor to the AddressEditViewModel from the provider, through
 * AddressBookModule.bindAddressEditor.
 */
public final class AddressBookListViewModelFactory implements Factory<AddressEditor> {
  private final AddressBookModule module;

  /**
   * Queried on every get(). The factory caches nothing, so whether successive editors share one
   * view model depends only on how this provider is scoped.
   */
  private final Provider<AddressEditViewModel> provider;

  public AddressBookListViewModelFactory(AddressBookModule module,
      Provider<AddressEditViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AddressBookListViewModelFactory create(AddressBookModule module,
      Provider<AddressEditViewModel> provider) {
    return new AddressBookListViewModelFactory(module, provider);
  }

  /**
   * The module's result for the given view model is returned to callers after Preconditions.e.
   */
  public static AddressEditor provideAddressBookListViewModel(AddressBookModule module,
      AddressEditViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the injecting class.
    return Preconditions.checkNotNullFromProvides(module.bindAddressEditor(viewModel));
  }

  @Override
  public AddressEditor get() {
    return provideAddressBookListViewModel(module, provider.get());
  }
}
