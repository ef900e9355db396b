/*
 * Builds a BannerModel by passing the current BottomNavigationActivity, taken from the provider on
 * each get(), to BottomNavigationModule.provideBannerModel.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.platform.component.banner.domain.model.BannerModel;

import dagger.internal.Factory;

public final class BannerModelFactory implements Factory<BannerModel> {
    private final BottomNavigationModule module;

    private final javax.inject.Provider<BottomNavigationActivity> activityProvider;

    public BannerModelFactory(BottomNavigationModule module, javax.inject.Provider<BottomNavigationActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static BannerModelFactory create(BottomNavigationModule module, javax.inject.Provider<BottomNavigationActivity> activityProvider) {
        return new BannerModelFactory(module, activityProvider);
    }

    public static BannerModel proxyProvideBannerModel(BottomNavigationModule instance, BottomNavigationActivity activity) {
        // There is no Preconditions wrapper here, so whatever the module returns, null included,
        // goes straight back to the caller.
        return instance.provideBannerModel(activity);
    }

    @Override
    public BannerModel get() {
        // The activity is resolved before the module runs, so an exception from the provider means
        // provideBannerModel is never called.
        return proxyProvideBannerModel(module, activityProvider.get());
    }
}
