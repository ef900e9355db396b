/*
 * Dagger Android injector for PageDetailActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.page.PageDetailActivity;
import dagger.android.AndroidInjector;

public interface PageDetailActivityComponent extends AndroidInjector<PageDetailActivity> {
    interface Builder extends AndroidInjector.Factory<PageDetailActivity> {
    }
}
