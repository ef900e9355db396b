/*
 * Dagger Android injector for ModularPageListActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.page.ModularPageListActivity;
import dagger.android.AndroidInjector;

public interface ModularPageListActivityComponent extends AndroidInjector<ModularPageListActivity> {
    interface Builder extends AndroidInjector.Factory<ModularPageListActivity> {
    }
}
