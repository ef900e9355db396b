package com.obvador.app.client.data.datasource.network.mapper

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.view.product.bopis.model.UiBopisStore

/**
 * Maps a [BopisStore] into a [UiBopisStore] that can be used by the UI.
 */
class BopisStoreViewMapper(
    private val context: Context
) : BopisStoreMapper {

    override fun toBopisModel(bopisStore: BopisStore, favoriteStoreId: String?): UiBopisStore {

        val name = bopisStore.name
        val address = bopisStore.address + "\n" +
            bopisStore.city + ", " + bopisStore.county + " " + bopisStore.postCode
        val distance = bopisStore.distance
        val isAvailable = bopisStore.isInStock
        // The store's pre-order flag picks between the first two messages, and only an in-stock
        // store reaches either of them.
        val message = if (bopisStore.isInStock && !bopisStore.isPreOrder) {
            context.getString(
                R.string.bopis_stores_item_available_in_store,
                bopisStore.deliveryMessage
            )
        } else if (bopisStore.isInStock) {
            // In-stock pre-order stores get the pre-order text plus the expected-to-ship text.
            context.getString(R.string.product_detail_special_products_message_pre_order) +
                " " +
                context.getString(
                    R.string.product_detail_special_products_message_expected_to_ship,
                    bopisStore.deliveryMessage
                )
        } else {
            context.getString(R.string.bopis_stores_item_unavailable)
        }
        // A null favoriteStoreId only matches a store whose id is also null.
        val isFavoriteDestination = favoriteStoreId == bopisStore.id

        return UiBopisStore(
            bopisStore,
            name,
            address,
            distance,
            isAvailable,
            message,
            isFavoriteDestination
        )
    }

    companion object
}
