/*
 * Builds a new BopisStoreListAdapter on each call. The injected view-holder provider and mapper
 * are shared by every adapter it builds. The favorite id and callbacks belong to the single call
 * that passes them.
 */
package com.obvador.app.client.view.product.bopis.adapter.factory

import com.obvador.app.client.data.datasource.network.mapper.BopisStoreMapper
import com.obvador.app.client.domain.model.BopisStore

internal class BopisAdapterFactoryImpl(
    private val storeViewHolderFactory: BopisAdapterFactoryProvider,
    private val domainToUiBopisStoreMapper: BopisStoreMapper
) : BopisAdapterFactory {
    /**
     * favoriteStoreId can be null. It is handed unchanged to the mapper for every row.
     */
    override fun createAdapter(
        favoriteStoreId: String?,
        onStoreTapped: (BopisStore) -> Unit,
        onStoreSelected: (BopisStore) -> Unit
    ): StoreAdapterFactory<BopisStore> = BopisStoreListAdapter(
        storeViewHolderFactory = storeViewHolderFactory,
        domainToUiBopisStoreMapper = domainToUiBopisStoreMapper,
        favoriteStoreId = favoriteStoreId,
        onStoreTapped = onStoreTapped,
        onStoreSelected = onStoreSelected
    )
}
