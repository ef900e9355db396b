/*
 * Dagger Android injector for LookbookActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.lookbook.LookbookActivity;
import dagger.android.AndroidInjector;

public interface LookbookActivityComponent extends AndroidInjector<LookbookActivity> {
    interface Builder extends AndroidInjector.Factory<LookbookActivity> {
    }
}
