/*
 * Dagger Android injector for PoqWebViewActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.page.PoqWebViewActivity;
import dagger.android.AndroidInjector;

public interface PoqWebViewActivityComponent extends AndroidInjector<PoqWebViewActivity> {
    interface Builder extends AndroidInjector.Factory<PoqWebViewActivity> {
    }
}
