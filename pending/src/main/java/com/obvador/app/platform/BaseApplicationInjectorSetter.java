package com.obvador.app.platform;

import dagger.android.c;

/**
 * Assigns the injector without going through the Dagger component, for example to set a test
 * injector.
 */
public final class BaseApplicationInjectorSetter {
    public static void setAndroidInjector(final BaseApplication application,
                                          final c<Object> injector) {
        application.androidInjector = injector;
    }
}
