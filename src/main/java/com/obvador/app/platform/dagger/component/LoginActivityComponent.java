/*
 * Dagger Android injector for LoginActivity, with a nested Builder as its injector factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.account.login.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivityComponent extends AndroidInjector<LoginActivity> {
    interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }
}
