/*
 * Declares the Dagger Android subcomponent that injects PageDetailActivity, with its nested
 * AndroidInjector.Factory builder.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.page.PageDetailActivity;

import dagger.android.AndroidInjector;

public interface PageDetailActivitySubcomponent extends AndroidInjector<PageDetailActivity> {

    public interface PageDetailActivitySubcomponentBuilder extends AndroidInjector.Factory<PageDetailActivity> {
    }
}
