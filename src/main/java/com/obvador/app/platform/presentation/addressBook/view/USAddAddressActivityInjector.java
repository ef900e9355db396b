package com.obvador.app.platform.presentation.addressBook.view;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;

/**
 * Field injection for the US add screen; fields must stay package-private.
 */
public final class USAddAddressActivityInjector {
  public static void injectViewModel(USAddAddressActivity instance,
      AddressBookViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewCallback(USAddAddressActivity instance,
      ScreenView<AddressBookViewModel> viewCallback) {
    instance.viewCallback = viewCallback;
  }

  /**
   * Must be set before onCreate, since both listeners call it.
   */
  public static void injectTracker(USAddAddressActivity instance, VisibilityListener tracker) {
    instance.tracker = tracker;
  }
}
