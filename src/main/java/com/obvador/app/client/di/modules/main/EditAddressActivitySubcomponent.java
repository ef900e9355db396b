/*
 * Declares the injector that fills EditAddressActivity's injected members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import dagger.android.AndroidInjector;

public interface EditAddressActivitySubcomponent extends AndroidInjector<EditAddressActivity> {
    /**
     * Its create takes the activity and returns the injector for it.
     */
    interface EditAddressActivitySubcomponentBuilder extends AndroidInjector.Factory<EditAddressActivity> {

    }
}
