/*
 * Declares the Dagger Android subcomponent for HotTopicUSEditAddressActivity, whose nested factory
 * creates an AndroidInjector for the activity instance passed to it.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.addressbook.HotTopicUSEditAddressActivity;

import dagger.android.AndroidInjector;

public interface HotTopicUSEditAddressActivitySubcomponent extends AndroidInjector<HotTopicUSEditAddressActivity> {

    public interface HotTopicUSEditAddressActivitySubcomponentFactory extends AndroidInjector.Factory<HotTopicUSEditAddressActivity> {
    }
}
