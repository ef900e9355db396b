/*
 * Lets Dagger obtain a SnackBarView using only an ActivityPresentationModule. get() delegates to
 * the static proxy, so the module call and the null check live in one place.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Preconditions;

import com.obvador.app.platform.presentation.system.SnackBarView;
import dagger.internal.Factory;

/**
 * Supplies SnackBarView from ActivityPresentationModule's provideSystemState.
 */
public final class SystemNotifierFactory implements Factory<SnackBarView> {
  private final ActivityPresentationModule module;

  public SystemNotifierFactory(ActivityPresentationModule module) {

    this.module = module;

  }

  @Override
  public SnackBarView get() {
    return proxyProvideSystemNotifier(module);
  }

  public static SystemNotifierFactory create(ActivityPresentationModule module) {
    return new SystemNotifierFactory(module);
  }

  public static SnackBarView proxyProvideSystemNotifier(ActivityPresentationModule instance) {
    // Calls Preconditions through its class name, which works the same as the static-imported
    // form: a null from provideSystemState throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemState());
  }
}
