package com.obvador.app.platform.view.store;

import android.location.Location;

import com.obvador.app.platform.domain.models.Store;

import java.util.List;

/**
 * Contract for a store tab, which is handed the store list together with a location.
 */
public interface StoreTabView {

    /**
     * Called when stores are loaded.
     *
     * @param stores   the stores to show
     * @param location current location
     */
    void showStores(List<Store> stores, Location location);

}
