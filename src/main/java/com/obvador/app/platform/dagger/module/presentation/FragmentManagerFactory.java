/*
 * Supplies a FragmentManager obtained by BottomNavigationActivityModule from the
 * BottomNavigationActivity the provider returns. It mirrors BannerModelFactory in shape but
 * null-checks the module result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import androidx.fragment.app.FragmentManager;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    private final BottomNavigationActivityModule module;

    private final Provider<BottomNavigationActivity> provider;

    public FragmentManagerFactory(BottomNavigationActivityModule module,
        Provider<BottomNavigationActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FragmentManagerFactory create(BottomNavigationActivityModule module,
        Provider<BottomNavigationActivity> provider) {
        return new FragmentManagerFactory(module, provider);
    }

    public static FragmentManager provideFragmentManager(BottomNavigationActivityModule module,
        BottomNavigationActivity activity) {
        // A null FragmentManager from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideFragmentManager(activity));
    }

    @Override
    public FragmentManager get() {
        // The activity is read from the provider per call, so the module works from whichever
        // activity the provider yields at that time.
        return provideFragmentManager(module, provider.get());
    }
}
