/*
 * Declares the Dagger Android subcomponent that injects HotTopicStoreDetailsActivity, with a
 * nested factory that creates the injector for a given activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.store.details.HotTopicStoreDetailsActivity;

import dagger.android.AndroidInjector;

public interface HotTopicStoreDetailsActivitySubcomponent extends AndroidInjector<HotTopicStoreDetailsActivity> {

    public interface HotTopicStoreDetailsActivitySubcomponentFactory extends AndroidInjector.Factory<HotTopicStoreDetailsActivity> {
    }
}
