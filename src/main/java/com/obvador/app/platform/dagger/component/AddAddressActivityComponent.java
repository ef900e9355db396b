/*
 * Dagger Android injector for AddAddressActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import dagger.android.AndroidInjector;

public interface AddAddressActivityComponent extends AndroidInjector<AddAddressActivity> {
    interface Builder extends AndroidInjector.Factory<AddAddressActivity> {
    }
}
