/*
 * Implements Dagger's Factory to build PermissionRepository instances from two providers. One
 * supplies a mapper between PermissionState and the rxpermissions2 Permission, the other an
 * RxPermissionsFactory.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.domain.permission.models.PermissionState;
import com.obvador.app.platform.mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final Provider<Mapper<PermissionState, com.tbruyelle.rxpermissions2.Permission>> mapperProvider;

  private final Provider<RxPermissionsFactory> permissionHelperProvider;

  public PermissionRepositoryFactory(
      Provider<Mapper<PermissionState, com.tbruyelle.rxpermissions2.Permission>> mapperProvider,
      Provider<RxPermissionsFactory> permissionHelperProvider) {
    this.mapperProvider = mapperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public PermissionRepository get() {
    // Pulls a value from each provider and constructs a new PermissionRepository on every call;
    // whether the mapper or helper is shared across instances depends on the providers.
    return newInstance(mapperProvider.get(), permissionHelperProvider.get());
  }

  public static PermissionRepositoryFactory create(
      Provider<Mapper<PermissionState, com.tbruyelle.rxpermissions2.Permission>> mapperProvider,
      Provider<RxPermissionsFactory> permissionHelperProvider) {
    return new PermissionRepositoryFactory(mapperProvider, permissionHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, without going
   * through providers.
   */
  public static PermissionRepository newInstance(Mapper<PermissionState, com.tbruyelle.rxpermissions2.Permission> mapper,
      RxPermissionsFactory permissionHelper) {
    return new PermissionRepository(mapper, permissionHelper);
  }
}
