package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Preconditions;

import com.obvador.app.platform.presentation.system.SnackBarView;
import dagger.internal.Factory;

/**
 * Supplies SnackBarView from PresentationModule2's provideSystemState.
 */
public final class SystemNotifierFactory implements Factory<SnackBarView> {
  private final PresentationModule2 module;

  public SystemNotifierFactory(PresentationModule2 module) {

    this.module = module;

  }

  @Override
  public SnackBarView get() {
    return proxyProvideSystemNotifier(module);
  }

  public static SystemNotifierFactory create(PresentationModule2 module) {
    return new SystemNotifierFactory(module);
  }

  /**
   * Takes only the module, so the view comes entirely from module state.
   */
  public static SnackBarView proxyProvideSystemNotifier(PresentationModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemState());
  }
}
