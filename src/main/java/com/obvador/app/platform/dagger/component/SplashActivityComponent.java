/*
 * Dagger Android injector for SplashActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import dagger.android.AndroidInjector;

public interface SplashActivityComponent extends AndroidInjector<SplashActivity> {
    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
