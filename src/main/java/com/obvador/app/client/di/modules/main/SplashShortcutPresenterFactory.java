/*
 * Yields a ShortcutPublisher for the splash screen. A ShortcutInstaller is obtained from the
 * provider and passed to the splash module's provideShortcutPublisher, and the result is
 * null-checked before it is returned. Only the module and the provider are stored, so no publisher
 * or installer is kept between get calls.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.splash.shortcut.ShortcutInstaller;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that yields the ShortcutPublisher bound by SplashActivityModule, built from a ShortcutInstaller
 * taken from the given provider.
 */
public final class SplashShortcutPresenterFactory implements Factory<ShortcutPublisher> {
    private final SplashActivityModule module;

    /**
     * Left unresolved until get, so building the factory does not request an installer.
     */
    private final Provider<ShortcutInstaller> shortcutInstallerProvider;

    public SplashShortcutPresenterFactory(SplashActivityModule module,
                                          Provider<ShortcutInstaller> shortcutInstallerProvider) {
        this.module = module;
        this.shortcutInstallerProvider = shortcutInstallerProvider;
    }

    public static SplashShortcutPresenterFactory create(SplashActivityModule module,
                                                        Provider<ShortcutInstaller> shortcutInstallerProvider) {
        return new SplashShortcutPresenterFactory(module, shortcutInstallerProvider);
    }

    public static ShortcutPublisher provideSplashShortcutPresenter(SplashActivityModule module,
                                                                   ShortcutInstaller shortcutInstaller) {
        // The publisher returned depends on the module, and a null return is turned into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideShortcutPublisher(shortcutInstaller));
    }

    @Override
    public ShortcutPublisher get() {
        return provideSplashShortcutPresenter(module, shortcutInstallerProvider.get());
    }
}
