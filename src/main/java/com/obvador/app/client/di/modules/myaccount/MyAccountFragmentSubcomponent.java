package com.obvador.app.client.di.modules.myaccount;

import com.obvador.app.client.view.myaccount.MyAccountFragment;

import dagger.android.AndroidInjector;

/**
 * My account Fragment subcomponent.
 */
public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {

    /**
     * MyAccountFragmentSubcomponent factory.
     */
    interface Builder extends AndroidInjector.Factory<MyAccountFragment> {
    }
}
