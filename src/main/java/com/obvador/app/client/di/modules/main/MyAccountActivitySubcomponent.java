/*
 * Declares the Dagger Android subcomponent for MyAccountActivity; its nested builder creates the
 * injector from an activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.account.MyAccountActivity;

import dagger.android.AndroidInjector;

public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {

    public interface MyAccountActivitySubcomponentBuilder extends AndroidInjector.Factory<MyAccountActivity> {
    }
}
