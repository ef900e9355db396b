/*
 * Supplies a DeepLinkNavigator built by CategoryModule.provideLinksNavigator from an
 * AppCompatActivity. The activity is read from its provider at each get(), so the navigator
 * depends on whichever activity that provider returns when called.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinksNavigatorFactory implements Factory<DeepLinkNavigator> {
    private final CategoryModule module;
    private final Provider<AppCompatActivity> activityProvider;

    public LinksNavigatorFactory(CategoryModule module,
                                 Provider<AppCompatActivity> activityProvider) {

        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static LinksNavigatorFactory create(CategoryModule module,
                                               Provider<AppCompatActivity> activityProvider) {
        return new LinksNavigatorFactory(module, activityProvider);
    }

    /**
     * Throws NullPointerException if the module returns no navigator.
     */
    public static DeepLinkNavigator proxyProvideLinksNavigator(CategoryModule instance,
                                                              AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinksNavigator(activity));
    }

    @Override
    public DeepLinkNavigator get() {
        return proxyProvideLinksNavigator(module, activityProvider.get());
    }
}
