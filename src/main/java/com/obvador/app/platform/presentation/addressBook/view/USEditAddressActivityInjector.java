package com.obvador.app.platform.presentation.addressBook.view;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;

/**
 * Field injection for the US edit screen; fields must stay package-private.
 */
public final class USEditAddressActivityInjector {
  public static void injectViewCallback(USEditAddressActivity instance,
      ScreenView<AddressEditor> viewCallback) {
    instance.viewCallback = viewCallback;
  }

  public static void injectViewModel(USEditAddressActivity instance, AddressEditor viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Must be set before onCreate, since both listeners call it.
   */
  public static void injectTracker(USEditAddressActivity instance, VisibilityListener tracker) {
    instance.tracker = tracker;
  }
}
