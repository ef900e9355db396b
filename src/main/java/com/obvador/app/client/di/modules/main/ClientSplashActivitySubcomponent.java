/*
 * Declares a member injector for the imported splash activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.splash.HotTopicSplashActivity;
import dagger.android.AndroidInjector;

public interface ClientSplashActivitySubcomponent extends AndroidInjector<HotTopicSplashActivity> {
    /**
     * create receives the activity instance and returns its injector.
     */
    interface ClientSplashActivitySubcomponentBuilder extends AndroidInjector.Factory<HotTopicSplashActivity> {

    }
}
