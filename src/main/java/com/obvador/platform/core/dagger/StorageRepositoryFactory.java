/*
 * Hands Dagger an RxPermissionsFactory obtained from PermissionsModule.provideLocalRepository,
 * needing only the module.
 */
package com.obvador.platform.core.dagger;

import com.obvador.app.platform.data.repository.RxPermissionsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of Storage.
 */
public final class StorageRepositoryFactory implements Factory<RxPermissionsFactory> {

  /**
   * Despite the class name, this provides a RxPermissionsFactory from provideLocalRepository.
   */
  private final PermissionsModule module;

  public StorageRepositoryFactory(PermissionsModule module) {
    this.module = module;
  }

  public static StorageRepositoryFactory create(
      PermissionsModule module) {
    return new StorageRepositoryFactory(module);
  }

  public static RxPermissionsFactory provideStorageRepository(
      PermissionsModule instance) {
    // A null from provideLocalRepository throws a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository());
  }

  /**
   * Calls the module on every get(), and nothing is cached in this factory.
   */
  @Override public RxPermissionsFactory get() {
    return provideStorageRepository(this.module);
  }
}
