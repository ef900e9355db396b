/*
 * Declares the AndroidInjector for ModularPageListActivity, with a nested Builder that creates it
 * from the activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.page.ModularPageListActivity;

import dagger.android.AndroidInjector;

public interface ModularPageListActivitySubcomponent extends AndroidInjector<ModularPageListActivity> {
    interface Builder extends AndroidInjector.Factory<ModularPageListActivity> {}
}
