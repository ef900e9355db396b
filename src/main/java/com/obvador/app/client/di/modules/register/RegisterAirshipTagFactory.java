/*
 * Supplies AirshipTagObservers from RegisterDependencies.provideAirshipTagManager, with no other
 * inputs; create and the constructor only keep the module.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.airship.tag.AirshipTagObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterAirshipTagFactory implements Factory<AirshipTagObservers> {
  private final RegisterDependencies module;

  public RegisterAirshipTagFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterAirshipTagFactory create(RegisterDependencies module) {
    return new RegisterAirshipTagFactory(module);
  }

  /**
   * The module's result goes through a null check, so a null return throws NullPointerException
   * instead of being injected as null.
   */
  public static AirshipTagObservers provideAirshipTag(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirshipTagManager());
  }

  @Override
  public AirshipTagObservers get() {
    return provideAirshipTag(module);
  }
}
