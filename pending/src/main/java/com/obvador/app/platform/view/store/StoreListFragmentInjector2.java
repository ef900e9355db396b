package com.obvador.app.platform.view.store;

import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;
import com.obvador.app.platform.presentation.store.StoreWriter;

public final class StoreListFragmentInjector2 {

    public static void injectPermissionChecker(StoreListFragment2 instance, GetLocationPermissionStatus permissionChecker){
        instance.permissionChecker = permissionChecker;
    }
    public static void injectStorePresenter(StoreListFragment2 instance, StoreWriter storePresenter){
        instance.storePresenter = storePresenter;
    }
    
}
