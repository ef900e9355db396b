/*
 * Builds a DeepLinkViewModel by resolving an AppCompatActivity from the provider and passing it to
 * the splash module's provideDeepLinkViewModel. The activity is looked up on each get, so the view
 * model is made for whatever activity the provider returns at that moment.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for DeepLinkViewModel from SplashActivityModule, built from the value the activity provider
 * returns.
 */
public final class ContentLinksViewModelFactory implements Factory<DeepLinkViewModel> {
    private final SplashActivityModule module;

    /**
     * Not resolved in the constructor, so the activity is only requested when get runs.
     */
    private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ContentLinksViewModelFactory(SplashActivityModule module, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ContentLinksViewModelFactory create(SplashActivityModule module,
                                                      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new ContentLinksViewModelFactory(module, activityProvider);
    }

    public static DeepLinkViewModel provideContentLinksViewModel(SplashActivityModule module,
                                                                 androidx.appcompat.app.AppCompatActivity activity) {
        // A null view model from the module throws a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.provideDeepLinkViewModel(activity));
    }

    @Override
    public DeepLinkViewModel get() {
        return provideContentLinksViewModel(module, activityProvider.get());
    }
}
