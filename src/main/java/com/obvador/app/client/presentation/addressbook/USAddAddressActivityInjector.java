/*
 * Sets the AddressFormViewModel and the VisibilityListener on HotTopicUSAddAddressActivity through
 * two independent static setters. Each assigns its field as given, null included, and later calls
 * overwrite earlier ones.
 */
package com.obvador.app.client.presentation.addressbook;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel;
import com.obvador.app.platform.util.VisibilityListener;

public final class USAddAddressActivityInjector {
  public static void injectViewModel(HotTopicUSAddAddressActivity instance,
      AddressFormViewModel addAddressViewModel) {
    instance.addAddressViewModel = addAddressViewModel;
  }

  public static void injectUtil(HotTopicUSAddAddressActivity instance,
      VisibilityListener visibilityListener) {
    instance.progressDialogWrapper = visibilityListener;
  }
}
