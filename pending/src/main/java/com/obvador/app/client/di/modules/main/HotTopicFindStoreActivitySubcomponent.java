/*
 * Declares the Dagger Android subcomponent that injects HotTopicFindStoreActivity; its nested
 * factory builds that injector from an activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.store.HotTopicFindStoreActivity;

import dagger.android.AndroidInjector;

public interface HotTopicFindStoreActivitySubcomponent extends AndroidInjector<HotTopicFindStoreActivity> {

    public interface HotTopicFindStoreActivitySubcomponentFactory extends AndroidInjector.Factory<HotTopicFindStoreActivity> {
    }
}
