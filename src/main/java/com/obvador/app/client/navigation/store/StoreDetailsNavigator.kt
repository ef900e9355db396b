package com.obvador.app.client.navigation.store

import com.obvador.app.platform.domain.models.Store

/**
 * Navigator interface for hottopic store details
 */
interface StoreDetailsNavigator {
    /**
     * Show store details
     */
    fun showStoreDetails(store: Store)
}
