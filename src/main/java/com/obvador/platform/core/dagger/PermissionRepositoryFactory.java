/*
 * Produces the CookieRepository binding: get() takes a PermissionRepository from its provider and
 * passes it to PermissionsModule.provideLocationRepository, whose result is returned.
 */
package com.obvador.platform.core.dagger;

import com.obvador.app.platform.data.repository.PermissionRepository;
import com.obvador.app.platform.domain.repository.CookieRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of Permission Repository.
 */
public final class PermissionRepositoryFactory implements Factory<CookieRepository> {

  private final PermissionsModule module;
  private final Provider<PermissionRepository> repositoryImplProvider;

  public PermissionRepositoryFactory(PermissionsModule module,
                                     Provider<PermissionRepository> repositoryImplProvider) {

    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  public static PermissionRepositoryFactory create(
      PermissionsModule module,
      Provider<PermissionRepository> repositoryImplProvider) {
    return new PermissionRepositoryFactory(module, repositoryImplProvider);
  }

  public static CookieRepository providePermissionRepository(
      PermissionsModule instance, PermissionRepository repositoryImpl) {
    // The bound type is CookieRepository even though the input is a PermissionRepository and the
    // class is named for permissions; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(repositoryImpl));
  }

  @Override
  public CookieRepository get() {
    // Each get() fetches the repository from the provider again before calling the module.
    return providePermissionRepository(this.module,
            this.repositoryImplProvider.get());
  }
}
