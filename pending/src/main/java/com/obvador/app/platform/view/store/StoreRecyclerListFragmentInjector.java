/*
 * Assigns the fragment's two @Inject fields directly, one static method per field, which works
 * because those fields are package-private and this class sits in the same package.
 */
package com.obvador.app.platform.view.store;

import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;
import com.obvador.app.platform.presentation.store.StoreWriter;

public final class StoreRecyclerListFragmentInjector {

    public static void injectPermissionChecker(StoreRecyclerListFragment instance, GetLocationPermissionStatus permissionChecker){
        instance.permissionChecker = permissionChecker;
    }
    public static void injectStorePresenter(StoreRecyclerListFragment instance, StoreWriter storePresenter){
        instance.storePresenter = storePresenter;
    }
    
}
