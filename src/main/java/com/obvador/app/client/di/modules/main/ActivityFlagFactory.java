/*
 * Supplies a Boolean binding by asking BottomNavigationModule.provideNewProductListFlag for a flag
 * computed from the current AppCompatActivity. The module is fixed at construction, while the
 * activity is pulled from its provider on each get() call, and the primitive result is boxed on
 * return.
 */
package com.obvador.app.client.di.modules.main;

import dagger.internal.Factory;

public final class ActivityFlagFactory implements Factory<Boolean> {
    private final BottomNavigationModule module;

    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ActivityFlagFactory(BottomNavigationModule module,javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.module=module;
        this.activityProvider=activityProvider;
    }

    public static ActivityFlagFactory create(BottomNavigationModule module, javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new ActivityFlagFactory(module,activityProvider);
    }

    public static boolean proxyProvideActivityFlag(BottomNavigationModule instance,androidx.appcompat.app.AppCompatActivity activity) {
        return instance.provideNewProductListFlag(activity);
    }

    @Override
    public Boolean get() {
        // There is no null check here, unlike the object-returning factories, because the static
        // helper returns a primitive boolean.
        return proxyProvideActivityFlag(module,activityProvider.get());
    }
}
