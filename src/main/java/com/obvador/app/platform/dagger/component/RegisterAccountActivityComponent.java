/*
 * Dagger Android injector for RegisterAccountActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import dagger.android.AndroidInjector;

public interface RegisterAccountActivityComponent extends AndroidInjector<RegisterAccountActivity> {
    interface Builder extends AndroidInjector.Factory<RegisterAccountActivity> {
    }
}
