/*
 * Dagger Android injector for USAddAddressActivity; the nested Builder is the factory that creates
 * the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import dagger.android.AndroidInjector;

public interface USAddAddressActivityComponent extends AndroidInjector<USAddAddressActivity> {
    interface Builder extends AndroidInjector.Factory<USAddAddressActivity> {
    }
}
