package com.obvador.app.platform.presentation.addressBook.view;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;

/**
 * Field injection for the edit screen; fields must stay package-private.
 */
public final class EditAddressActivityInjector {
  public static void injectViewCallback(EditAddressActivity instance,
      ScreenView<AddressEditor> viewCallback) {
    instance.viewCallback = viewCallback;
  }

  public static void injectViewModel(EditAddressActivity instance, AddressEditor viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The tracker must be set before onCreate, as the listeners use it.
   */
  public static void injectTracker(EditAddressActivity instance, VisibilityListener tracker) {
    instance.tracker = tracker;
  }
}
