/*
 * get() resolves an EditAddressActivityView from the provider, then the static method hands it to
 * the module's provideAddressView and returns the result only when it is not null. The module and
 * provider are set once in the constructor and reused by every call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the edit-address screen as a ScreenView of AddressEditor, taking
 * EditAddressActivityView from its provider.
 */
public final class EditAddressModule_ProvideAddressViewFactory implements Factory<ScreenView<AddressEditor>> {
  private final EditAddressModule module;

  /**
   * Queried once per get(), so callers share one view only if this provider caches it.
   */
  private final Provider<EditAddressActivityView> viewProvider;

  public EditAddressModule_ProvideAddressViewFactory(EditAddressModule module,
      Provider<EditAddressActivityView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static EditAddressModule_ProvideAddressViewFactory create(EditAddressModule module,
      Provider<EditAddressActivityView> viewProvider) {
    return new EditAddressModule_ProvideAddressViewFactory(module, viewProvider);
  }

  /**
   * Static form taking the resolved view; throws if provideAddressView returns null.
   */
  public static ScreenView<AddressEditor> proxyProvideAddressBookView(EditAddressModule instance,
      EditAddressActivityView view) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressView(view));
  }

  @Override
  public ScreenView<AddressEditor> get() {
    // The view is resolved before the module is called, so an error while building it is raised
    // here rather than inside the module.
    return proxyProvideAddressBookView(module, viewProvider.get());
  }
}
