/*
 * Declares the injector that fills the imported web view activity's injected members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.webview.HotTopicWebViewActivity;
import dagger.android.AndroidInjector;

public interface ClientWebViewActivitySubcomponent extends AndroidInjector<HotTopicWebViewActivity> {
    /**
     * Its create maps an activity instance to that injector.
     */
    interface ClientWebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<HotTopicWebViewActivity> {

    }
}
