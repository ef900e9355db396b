/*
 * Builds a GetLocationPermissionStatus for Dagger by taking a
 * GetLocationPermissionStatusInteractor from its provider and passing it to
 * PermissionsModule.provideLocationAvailability.
 */
package com.obvador.platform.core.dagger;

import javax.inject.Provider;

import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatusInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Permission Interactor.
 */
public final class PermissionInteractorFactory
    implements Factory<GetLocationPermissionStatus> {

  private final PermissionsModule module;

  private final Provider<GetLocationPermissionStatusInteractor> permissionRequestProvider;

  public PermissionInteractorFactory(PermissionsModule module,
                                     Provider<GetLocationPermissionStatusInteractor> permissionRequestProvider) {
    this.module = module;
    this.permissionRequestProvider = permissionRequestProvider;
  }

  public static PermissionInteractorFactory create(
      PermissionsModule module,
      Provider<GetLocationPermissionStatusInteractor> permissionRequestProvider) {
    return new PermissionInteractorFactory(module, permissionRequestProvider);
  }

  /**
   * Static, so the same module call can be made without a factory instance;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static GetLocationPermissionStatus providePermissionInteractor(
      PermissionsModule instance, GetLocationPermissionStatusInteractor permissionRequest) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationAvailability(permissionRequest));
  }

  @Override
  public GetLocationPermissionStatus get() {
    // The provider is asked again on each get(), so whether the interactor is shared depends on
    // how that provider is bound.
    return providePermissionInteractor(this.module,
            this.permissionRequestProvider.get());
  }
}
