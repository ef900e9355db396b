package com.obvador.app.client.di.modules.main;

import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for DeepLinkViewModel from AppModule, built from the value the activity provider
 * returns.
 */
public final class ContentLinksViewModelFactory implements Factory<DeepLinkViewModel> {
    private final AppModule module;

    private final Provider<androidx.appcompat.app.c> activityProvider;

    public ContentLinksViewModelFactory(AppModule module, Provider<androidx.appcompat.app.c> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ContentLinksViewModelFactory create(AppModule module,
                                                      Provider<androidx.appcompat.app.c> activityProvider) {
        return new ContentLinksViewModelFactory(module, activityProvider);
    }

    /**
     * Static form takes the value directly, so a caller can supply it without a provider.
     */
    public static DeepLinkViewModel provideContentLinksViewModel(AppModule module,
                                                                 androidx.appcompat.app.c activity) {
        return Preconditions.e(module.provideDeepLinkViewModel(activity));
    }

    /**
     * The provider is asked on every call, so each view model is built from whatever it currently
     * returns.
     */
    @Override
    public DeepLinkViewModel get() {
        return provideContentLinksViewModel(module, activityProvider.get());
    }
}
