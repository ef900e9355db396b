/*
 * Builds a SplashViewBinder from an Activity and a MessageView. get resolves both providers at
 * call time and passes them to newInstance, so each call yields a new binder tied to whatever
 * Activity the provider returns at that moment.
 */
package com.obvador.app.platform.presentation.splash.view;

import android.app.Activity;

import com.obvador.app.platform.presentation.system.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewFactory implements Factory<SplashViewBinder> {
    private final Provider<Activity> activityProvider;
    private final Provider<MessageView> systemProvider;

    public SplashViewFactory(Provider<Activity> activityProvider, Provider<MessageView> systemProvider) {
        this.activityProvider = activityProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public SplashViewBinder get() {
        // The Activity is read here rather than in the constructor, so the factory can be made
        // before an Activity is available.
        return newInstance(activityProvider.get(), systemProvider.get());
    }

    public static SplashViewFactory create(Provider<Activity> activityProvider, Provider<MessageView> systemProvider) {
        return new SplashViewFactory(activityProvider, systemProvider);
    }

    public static SplashViewBinder newInstance(Activity activity, MessageView systemHelper) {
        return new SplashViewBinder(activity, systemHelper);
    }
}
