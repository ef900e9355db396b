/*
 * Static setters that assign an AlertDialogView and a location-permission interactor into the
 * matching fields of a StoreDetailsActivity. Each one is independent of the other.
 */
package com.obvador.app.platform.view.store;

public final class StoreDetailsInjector {
    public static void injectStoreDetailsSystem(StoreDetailsActivity instance, com.obvador.app.platform.presentation.system.AlertDialogView systemDialogPresenter){
        instance.systemDialogPresenter = systemDialogPresenter;
    }

    public static void injectStoreDetailsPermissions(StoreDetailsActivity instance, com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission permissionInteractor){
        instance.permissionInteractor = permissionInteractor;
    }
}
