/*
 * Static setters that fill AddAddressActivity's package-private @Inject fields. All three must be
 * set before onCreate runs, because it starts the view model and binds the view callback, and
 * because the listeners use the tracker.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;

public final class AddAddressActivityInjector {
  public static void injectViewModel(AddAddressActivity instance,
      AddressBookViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewCallback(AddAddressActivity instance,
      ScreenView<AddressBookViewModel> viewCallback) {
    instance.viewCallback = viewCallback;
  }

  public static void injectTracker(AddAddressActivity instance, VisibilityListener tracker) {
    instance.tracker = tracker;
  }
}
