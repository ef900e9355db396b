/*
 * Dagger Android injector for PoqWebViewAuthActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import dagger.android.AndroidInjector;

public interface PoqWebViewAuthActivityComponent extends AndroidInjector<PoqWebViewAuthActivity> {
    interface Builder extends AndroidInjector.Factory<PoqWebViewAuthActivity> {
    }
}
