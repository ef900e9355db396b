package com.obvador.platform.core.dagger;

import com.obvador.app.platform.data.repository.PermissionRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of Storage.
 */
public final class StorageRepositoryFactory implements Factory<PermissionRepository2> {

  /**
   * Despite the class name, this provides a PermissionRepository2 from provideLocalRepository.
   */
  private final PermissionsModule module;

  public StorageRepositoryFactory(PermissionsModule module) {
    this.module = module;
  }

  public static StorageRepositoryFactory create(
      PermissionsModule module) {
    return new StorageRepositoryFactory(module);
  }

  public static PermissionRepository2 provideStorageRepository(
      PermissionsModule instance) {
    // Nothing is injected; a null result is rejected by Preconditions.e.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository());
  }

  @Override public PermissionRepository2 get() {
    return provideStorageRepository(this.module);
  }
}
