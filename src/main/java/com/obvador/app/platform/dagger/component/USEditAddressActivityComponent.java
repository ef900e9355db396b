/*
 * Dagger Android injector for USEditAddressActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import dagger.android.AndroidInjector;

public interface USEditAddressActivityComponent extends AndroidInjector<USEditAddressActivity> {
    interface Builder extends AndroidInjector.Factory<USEditAddressActivity> {
    }
}
