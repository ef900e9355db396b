/*
 * Gives HotTopicUSEditAddressActivity its VisibilityListener and AddressEditor through two static
 * setters. Each assigns one field directly, with no checks and no required call order.
 */
package com.obvador.app.client.presentation.addressbook;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.util.VisibilityListener;

public final class USEditAddressActivityInjector {
  public static void injectUtil(HotTopicUSEditAddressActivity instance,
      VisibilityListener visibilityListener) {
    instance.progressDialogWrapper = visibilityListener;
  }

  public static void injectViewModel(HotTopicUSEditAddressActivity instance,
      AddressEditor viewModel) {
    instance.viewModel = viewModel;
  }
}
