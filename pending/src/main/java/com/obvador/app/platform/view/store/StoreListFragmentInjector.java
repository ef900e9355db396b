package com.obvador.app.platform.view.store;

/**
 * Inject a {@link StoreListFragment}.
 *
 */
public final class StoreListFragmentInjector {

    /**
     * Injects the {@link StoreListFragment}.
     *
     * @param fragment {@link StoreListFragment}
     * @param factory {@link StoreListAdapterFactory}
     */
    public static void injectAdapterFactory(StoreListFragment fragment, StoreListAdapterFactory factory) {
        // Sets the field directly, so the fragment needs no setter.
        fragment.adapterFactory = factory;
    }
}
