/*
 * Produces a BannerModel by passing the BottomNavigationActivity from its provider into
 * BottomNavigationActivityModule.provideBannerModel. FragmentManagerFactory uses the same module
 * and activity provider shape.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.platform.component.banner.domain.model.BannerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerModelFactory implements Factory<BannerModel> {
    private final BottomNavigationActivityModule module;

    private final Provider<BottomNavigationActivity> provider;

    public BannerModelFactory(BottomNavigationActivityModule module,
        Provider<BottomNavigationActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BannerModelFactory create(BottomNavigationActivityModule module,
        Provider<BottomNavigationActivity> provider) {
        return new BannerModelFactory(module, provider);
    }

    public static BannerModel provideBannerModel(BottomNavigationActivityModule module,
        BottomNavigationActivity activity) {
        // No null check wraps this call, so whatever the module returns, null included, goes
        // straight to the caller.
        return module.provideBannerModel(activity);
    }

    @Override
    public BannerModel get() {
        // The activity is fetched from the provider every time.
        return provideBannerModel(module, provider.get());
    }
}
