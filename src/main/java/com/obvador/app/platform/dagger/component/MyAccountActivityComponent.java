/*
 * Dagger Android injector for MyAccountActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.account.MyAccountActivity;
import dagger.android.AndroidInjector;

public interface MyAccountActivityComponent extends AndroidInjector<MyAccountActivity> {
    interface Builder extends AndroidInjector.Factory<MyAccountActivity> {
    }
}
