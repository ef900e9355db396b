package com.obvador.app.platform.presentation.addressBook.view;

import com.obvador.app.platform.presentation.addressBook.adapter.AddressBookAdapter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;

/**
 * Static setters that fill the activity's package-private presenter and adapter fields. Both must
 * be set before onCreate attaches the presenter and before any list population uses the adapter.
 */
public final class PoqAddressBookActivityInjector {
  public static void injectAdapter(PoqAddressBookActivity instance, AddressBookAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(PoqAddressBookActivity instance,
      AddressBookPresenter presenter) {
    instance.presenter = presenter;
  }
}
