/*
 * Declares the injector that fills the imported authenticated web view activity's members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.webview.HotTopicWebViewAuthActivity;
import dagger.android.AndroidInjector;

public interface ClientWebViewAuthActivitySubcomponent extends AndroidInjector<HotTopicWebViewAuthActivity> {
    /**
     * Its create maps an activity instance to its injector.
     */
    interface ClientWebViewAuthActivitySubcomponentBuilder extends AndroidInjector.Factory<HotTopicWebViewAuthActivity> {

    }
}
