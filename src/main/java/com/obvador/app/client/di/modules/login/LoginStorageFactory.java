/*
 * Supplies a CloudConfigStorage from LoginModule.provideStorage, with no inputs besides the
 * module.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.data.storage.CloudConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginStorageFactory implements Factory<CloudConfigStorage> {
  private final LoginModule module;

  public LoginStorageFactory(final LoginModule module) {
    this.module = module;
  }

  public static LoginStorageFactory create(final LoginModule module) {
    return new LoginStorageFactory(module);
  }

  public static CloudConfigStorage provideInstance(final LoginModule module) {
    // A null storage becomes a NullPointerException, and since nothing is kept, the module is
    // called again on each get().
    return Preconditions.checkNotNullFromProvides(module.provideStorage());
  }

  @Override
  public CloudConfigStorage get() {
    return provideInstance(module);
  }
}
