/*
 * Builds the store list adapter from a favorite store id and the tap and select callbacks.
 */
package com.obvador.app.client.view.product.bopis.adapter.factory

import com.obvador.app.client.domain.model.BopisStore

interface BopisAdapterFactory {
    fun createAdapter(
        favoriteStoreId: String?,
        onStoreTapped: (BopisStore) -> Unit,
        onStoreSelected: (BopisStore) -> Unit
    ): StoreAdapterFactory<BopisStore>
}
