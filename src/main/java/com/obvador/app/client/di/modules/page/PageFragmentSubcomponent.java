package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.view.page.fragment.PageFragment;

import dagger.android.AndroidInjector;

/**
 * Page Fragment subcomponent.
 */
public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {

    /**
     * PageFragmentSubcomponent factory.
     */
    interface Builder extends AndroidInjector.Factory<PageFragment> {
    }
}
