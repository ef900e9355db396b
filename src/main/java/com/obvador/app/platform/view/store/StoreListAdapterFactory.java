package com.obvador.app.platform.view.store;

import com.obvador.app.platform.domain.models.Store;

import java.util.List;

/**
 * Factory that creates a StoreListAdapter.
 *
 */
public interface StoreListAdapterFactory {

    /**
     * Factory method that creates a new instance.
     *
     * @param stores {@link List} of {@link Store}
     * @return {@link StoreListAdapter}
     */
    StoreListAdapter create(List<Store> stores);
}
