/*
 * Creates a StoreListAdapter for a given list of stores and hands every adapter the same injected
 * view factory and StoreWriter.
 */
package com.obvador.app.platform.view.store;

import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.presentation.store.StoreWriter;
import com.obvador.app.platform.view.factory.StoreViewFactory;

import java.util.List;

import javax.inject.Inject;

public class StorePresenterFactory implements StoreListAdapterFactory {

    private final StoreViewFactory factory;
    private final StoreWriter presenter;

    @Inject
    public StorePresenterFactory(StoreViewFactory factory, StoreWriter presenter) {
        this.factory = factory;
        this.presenter = presenter;
    }

    @Override
    public StoreListAdapter create(List<Store> stores) {
        return new StoreListAdapter(stores, factory, presenter);
    }
}
