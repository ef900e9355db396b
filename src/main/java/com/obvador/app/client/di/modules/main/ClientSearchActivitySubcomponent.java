/*
 * Declares a member injector for the imported search activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.search.HotTopicSearchActivity;
import dagger.android.AndroidInjector;

public interface ClientSearchActivitySubcomponent extends AndroidInjector<HotTopicSearchActivity> {
    /**
     * Its create, given the activity, returns the matching injector.
     */
    interface ClientSearchActivitySubcomponentBuilder extends AndroidInjector.Factory<HotTopicSearchActivity> {

    }
}
