/*
 * Declares the Dagger Android subcomponent that injects HotTopicUSAddAddressActivity; the nested
 * factory turns an activity instance into its injector.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.addressbook.HotTopicUSAddAddressActivity;

import dagger.android.AndroidInjector;

public interface HotTopicUSAddAddressActivitySubcomponent extends AndroidInjector<HotTopicUSAddAddressActivity> {

    public interface HotTopicUSAddAddressActivitySubcomponentFactory extends AndroidInjector.Factory<HotTopicUSAddAddressActivity> {
    }
}
