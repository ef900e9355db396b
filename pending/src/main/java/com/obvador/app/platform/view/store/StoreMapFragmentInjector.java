/*
 * Static setters that fill the four injected fields of a StoreMapFragment: info binder, store view
 * model, permission checker and StoreWriter. Each writes one field directly, and they can run in
 * any order.
 */
package com.obvador.app.platform.view.store;

import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;
import com.obvador.app.platform.presentation.store.StoreWriter;

public final class StoreMapFragmentInjector {

    public static void injectInfoBinder(StoreMapFragment instance, StoreBindingAdapter infoBinder){
        instance.infoBinder = infoBinder;
    }
    public static void injectStoreSelector(StoreMapFragment instance, StoreItemViewModel storeSelector){
        instance.storeSelector = storeSelector;
    }
    public static void injectPermissionChecker(StoreMapFragment instance, GetLocationPermissionStatus permissionChecker){
        instance.permissionChecker = permissionChecker;
    }
    public static void injectMapPresenter(StoreMapFragment instance, StoreWriter presenter){
        instance.presenter = presenter;
    }

}
