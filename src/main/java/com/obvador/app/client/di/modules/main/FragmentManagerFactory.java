/*
 * Exposes the activity's support FragmentManager as a Dagger binding. get() takes the current
 * BottomNavigationActivity from its provider and passes it, with the stored
 * BottomNavigationModule, to provideSupportFragmentManager.
 */
package com.obvador.app.client.di.modules.main;

import androidx.fragment.app.FragmentManager;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    private final BottomNavigationModule module;

    /**
     * This is kept as a provider rather than an activity, so the activity is looked up when get()
     * runs and not when the factory is constructed.
     */
    private final javax.inject.Provider<BottomNavigationActivity> activityProvider;

    public FragmentManagerFactory(BottomNavigationModule module, javax.inject.Provider<BottomNavigationActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static FragmentManagerFactory create(BottomNavigationModule module,
            javax.inject.Provider<BottomNavigationActivity> activityProvider) {
        return new FragmentManagerFactory(module, activityProvider);
    }

    public static FragmentManager proxyProvideFragmentManager(BottomNavigationModule instance,BottomNavigationActivity activity) {
        // A null manager is rejected here with a NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentManager(activity));
    }

    @Override
    public FragmentManager get() {
        return proxyProvideFragmentManager(module,activityProvider.get());
    }
}
