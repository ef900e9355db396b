/*
 * Dagger Android injector for EditAddressActivity; the nested Builder is the factory that creates
 * the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import dagger.android.AndroidInjector;

public interface EditAddressActivityComponent extends AndroidInjector<EditAddressActivity> {
    interface Builder extends AndroidInjector.Factory<EditAddressActivity> {
    }
}
