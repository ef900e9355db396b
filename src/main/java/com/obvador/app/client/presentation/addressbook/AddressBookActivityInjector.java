/*
 * Writes four dependencies straight into HotTopicAddressBookActivity fields: the
 * AddressBookAdapter, the AddressBookPresenter, a GetUser and a Navigator. Each static method sets
 * exactly one field, with no checks and no ordering between them. A null argument is stored as
 * null, and calling a setter twice keeps the last value.
 */
package com.obvador.app.client.presentation.addressbook;

import com.obvador.app.client.presentation.addressbook.adapter.AddressBookAdapter;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.platform.user.domain.interactor.GetUser;

public final class AddressBookActivityInjector {
  public static void injectAdapter(HotTopicAddressBookActivity instance, AddressBookAdapter mAdapter) {
    instance.addressBookAdapter = mAdapter;
  }

  public static void injectPresenter(HotTopicAddressBookActivity instance,
      AddressBookPresenter addressBookPresenter) {
    instance.addressBookPresenter = addressBookPresenter;
  }

  public static void injectUserInteractor(HotTopicAddressBookActivity instance,
      GetUser userInteractor) {
    instance.user = userInteractor;
  }

  public static void injectNavigator(HotTopicAddressBookActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
