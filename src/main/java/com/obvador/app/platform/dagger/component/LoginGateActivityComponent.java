/*
 * Dagger Android injector for LoginGateActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.login.LoginGateActivity;
import dagger.android.AndroidInjector;

public interface LoginGateActivityComponent extends AndroidInjector<LoginGateActivity> {
    interface Builder extends AndroidInjector.Factory<LoginGateActivity> {
    }
}
