/*
 * Hands Dagger the PermissionsModule's Mapper from PermissionState to Permission, needing no input
 * beyond the module itself.
 */
package com.obvador.platform.core.dagger;

import com.obvador.app.platform.domain.permission.models.PermissionState;
import com.obvador.app.platform.mapper.Mapper;
import com.tbruyelle.rxpermissions2.Permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Permission Mapper Factory.
 */
public final class PermissionMapperFactory implements Factory<Mapper<PermissionState, Permission>> {

  private final PermissionsModule module;

  public PermissionMapperFactory(PermissionsModule module) {
    this.module = module;
  }

  public static PermissionMapperFactory create(
      PermissionsModule module) {
    return new PermissionMapperFactory(module);
  }

  public static Mapper<PermissionState, Permission> providePermissionMapper(
      PermissionsModule instance) {
    // A null from providePermissionMapper becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionMapper());
  }

  @Override
  public Mapper<PermissionState, Permission> get() {
    // Nothing is cached, so each get() calls the module method again.
    return providePermissionMapper(this.module);
  }
}
