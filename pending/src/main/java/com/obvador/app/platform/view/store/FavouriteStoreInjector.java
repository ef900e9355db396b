/*
 * Static setters that assign a dialog presenter, a navigator and a location-permission interactor
 * directly into the fields of a FavouriteStoreActivity instance. Each writes one field, so they
 * can run in any order and replace earlier values.
 */
package com.obvador.app.platform.view.store;

public final class FavouriteStoreInjector {
    public static void injectFavouriteStoreSystem(FavouriteStoreActivity instance, com.obvador.app.platform.presentation.system.SystemDialogPresenter systemDialogPresenter){
        instance.dialogPresenter = systemDialogPresenter;
    }
    public static void injectFavouriteStoreNavigator(FavouriteStoreActivity instance, com.obvador.app.platform.navigation.Navigator Navigator){
        instance.navigator = Navigator;
    }
    public static void injectFavouriteStorePermissions(FavouriteStoreActivity instance, com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission permissionInteractor){
        instance.permissionInteractor = permissionInteractor;
    }

}
