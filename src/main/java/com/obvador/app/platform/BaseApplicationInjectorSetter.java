/*
 * Lets code in the same package replace a BaseApplication's Dagger injector field directly;
 * androidInjector() then returns the new value.
 */
package com.obvador.app.platform;

import dagger.android.DispatchingAndroidInjector;

public final class BaseApplicationInjectorSetter {
    public static void setAndroidInjector(final BaseApplication application,
                                          final DispatchingAndroidInjector<Object> injector) {
        application.androidInjector = injector;
    }
}
