/*
 * Callbacks a presenter uses to move the address book screen between its loading, list, empty and
 * error states.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import com.obvador.app.platform.domain.addressbook.models.Address;

import java.util.List;

public interface AddressBookView {

  void showAddresses(List<Address> addresses);

  void hideLoading();

  void showEmptyState();

  void showError(String message);

  void showLoading();
}
