/*
 * Factory that builds a new UpdateView on each get(), taking the Activity from the injected
 * provider at call time rather than when the factory is made; newInstance builds one from an
 * Activity the caller already holds.
 */
package com.obvador.app.platform.view.account.update;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements dagger.internal.Factory<UpdateView> {

    private final Provider<Activity> activityProvider;

    public ActivityPresenterFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityPresenterFactory create(Provider<Activity> activityProvider) {
        return new ActivityPresenterFactory(activityProvider);
    }

    public static UpdateView newInstance(Activity activity) {
        return new UpdateView(activity);
    }

    @Override
    public UpdateView get() {
        return newInstance(activityProvider.get());
    }
}
