/*
 * Assigns the dispatching injector straight to MyAccountActivity's androidInjector field, which
 * therefore cannot be private to that class.
 */
package com.obvador.app.platform.view.account;

import dagger.android.DispatchingAndroidInjector;

public final class MyAccountActivityInjector {

    public static void injectDispatchingAndroidInjector(MyAccountActivity instance,
                                                        DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }
}
