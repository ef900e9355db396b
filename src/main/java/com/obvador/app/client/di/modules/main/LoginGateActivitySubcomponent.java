/*
 * Declares the Dagger Android subcomponent that injects LoginGateActivity, plus its nested
 * AndroidInjector.Factory builder.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.login.LoginGateActivity;

import dagger.android.AndroidInjector;

public interface LoginGateActivitySubcomponent extends AndroidInjector<LoginGateActivity> {

    public interface LoginGateActivitySubcomponentBuilder extends AndroidInjector.Factory<LoginGateActivity> {
    }
}
