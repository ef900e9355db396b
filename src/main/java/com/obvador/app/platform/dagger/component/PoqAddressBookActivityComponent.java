/*
 * Dagger Android injector for PoqAddressBookActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import dagger.android.AndroidInjector;

public interface PoqAddressBookActivityComponent extends AndroidInjector<PoqAddressBookActivity> {
    interface Builder extends AndroidInjector.Factory<PoqAddressBookActivity> {
    }
}
