/*
 * Supplies a GetUser by calling EditAccountModule.getUserUpdateInteractor, and throws a
 * NullPointerException if that call returns null.
 */
package com.obvador.app.client.di.modules.editaccount;

import com.obvador.platform.user.domain.interactor.GetUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountUserInteractorFactory implements Factory<GetUser> {
  private final EditAccountModule module;

  public EditAccountUserInteractorFactory(final EditAccountModule module) {
    this.module = module;
  }

  public static EditAccountUserInteractorFactory create(final EditAccountModule module) {
    return new EditAccountUserInteractorFactory(module);
  }

  public static GetUser provideInstance(final EditAccountModule module) {
    return Preconditions.checkNotNullFromProvides(module.getUserUpdateInteractor());
  }

  @Override
  public GetUser get() {
    // The module is asked again on every call, so whether callers share one GetUser is up to that
    // module method.
    return provideInstance(module);
  }
}
