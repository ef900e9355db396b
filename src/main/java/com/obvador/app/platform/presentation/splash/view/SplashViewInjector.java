/*
 * Assigns dependencies into a SplashActivity's fields, with one static method per field, each
 * writing its argument straight into the target without checks. The methods do not depend on each
 * other, so their order is free, but all must run before the activity reads those fields. Each
 * target field must be visible to this class, so none of them can be private, and a null argument
 * leaves its field null.
 */
package com.obvador.app.platform.presentation.splash.view;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract;
import com.obvador.app.platform.presentation.system.SnackBarView;
import com.obvador.app.platform.view.ScreenView;

public final class SplashViewInjector {
    public static void injectViewModel(SplashActivity target, SplashViewModelContract viewModel) {
        target.viewModel = viewModel;
    }

    public static void injectViewModelFactory(SplashActivity target, ScreenView<SplashStateSource> viewModelFactory) {
        target.viewBinder = viewModelFactory;
    }

    public static void injectShortcuts(SplashActivity target, ShortcutPublisher shortcutFactory) {
        target.shortcutFactory = shortcutFactory;
    }

    public static void injectNavigator(SplashActivity target, Navigator navigator) {
        target.navigator = navigator;
    }

    public static void injectSystemHelper(SplashActivity target, SnackBarView customSnackBar) {
        target.customSnackBar = customSnackBar;
    }
}
