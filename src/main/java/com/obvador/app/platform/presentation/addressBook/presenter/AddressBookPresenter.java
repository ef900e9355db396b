/*
 * Presenter contract for the address list screen, bound to an AddressBookView.
 */
package com.obvador.app.platform.presentation.addressBook.presenter;

import com.obvador.app.platform.presentation.addressBook.view.AddressBookView;
import com.obvador.app.platform.view.base.Presenter;

public interface AddressBookPresenter extends Presenter<AddressBookView> {

    /**
     * Loads the user addresses
     */
    void loadAddresses();

    /**
     * The implementation here responds by opening the add-address screen through the navigator.
     */
    void onAddClicked();
}
