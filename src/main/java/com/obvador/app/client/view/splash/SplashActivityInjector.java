/*
 * Static methods that each write one supplied dependency into the matching field of a
 * HotTopicSplashActivity, with no checks and no return value, so the activity's fields are set
 * from outside it; method names do not always match the field they set.
 */
package com.obvador.app.client.view.splash;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract;
import com.obvador.app.platform.presentation.system.SnackBarView;
import com.obvador.app.platform.view.ScreenView;

public final class SplashActivityInjector {

  /**
   * Assigns the SnackBarView to customSnackBar; nothing here handles system info.
   */
  public static void injectSystemInfo(HotTopicSplashActivity instance,
      SnackBarView customSnackBar) {
    instance.customSnackBar = customSnackBar;
  }

  public static void injectNavigator(HotTopicSplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectShortcutHandler(HotTopicSplashActivity instance,
      ShortcutPublisher shortcutFactory) {
    instance.shortcutFactory = shortcutFactory;
  }

  /**
   * Stores a ScreenView of SplashStateSource in viewBinder, not a view model provider.
   */
  public static void injectViewModelProvider(HotTopicSplashActivity instance,
      ScreenView<SplashStateSource> viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectSplashViewModel(HotTopicSplashActivity instance,
      SplashViewModelContract viewModel) {
    instance.viewModel = viewModel;
  }
}
