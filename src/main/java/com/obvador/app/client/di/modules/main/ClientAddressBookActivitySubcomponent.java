/*
 * Declares the injector that fills the injected members of the imported address book activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.addressbook.HotTopicAddressBookActivity;
import dagger.android.AndroidInjector;

public interface ClientAddressBookActivitySubcomponent extends AndroidInjector<HotTopicAddressBookActivity> {
    /**
     * Through create, it receives the activity instance and returns its injector.
     */
    interface ClientAddressBookActivitySubcomponentBuilder extends AndroidInjector.Factory<HotTopicAddressBookActivity> {

    }
}
