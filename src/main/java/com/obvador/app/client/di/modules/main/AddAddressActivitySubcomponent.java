/*
 * Declares the injector that fills AddAddressActivity's injected members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import dagger.android.AndroidInjector;

public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
    /**
     * Its create, given the activity, returns the injector for that instance.
     */
    interface AddAddressActivitySubcomponentBuilder extends AndroidInjector.Factory<AddAddressActivity> {

    }
}
