/*
 * Offers only a static route from PermissionsModule.providePermissionsInteractor to a
 * RequestLocationPermission, for an AppCompatActivity that the caller passes in directly.
 */
package com.obvador.platform.core.dagger;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of Permission Helper.
 */
public abstract class PermissionsHelperFactory implements Factory<RequestLocationPermission> {

  /**
   * The class is abstract and declares no get(), so this method is its entry point; a null from
   * the module throws a NullPointerException.
   */
  public static RequestLocationPermission providePermissionsHelper(
      PermissionsModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsInteractor(activity));
  }
}
