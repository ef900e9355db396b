/*
 * Creates row view holders. onStoreSelected receives the store together with its adapter position,
 * which the adapter uses to redraw the affected rows.
 */
package com.obvador.app.client.view.product.bopis.adapter.factory

import android.view.View
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.view.product.bopis.adapter.viewholder.StoreViewHolder

interface BopisAdapterFactoryProvider {
    fun createViewHolder(
        view: View,
        onStoreTapped: (BopisStore) -> Unit,
        onStoreSelected: (Pair<BopisStore, Int>) -> Unit
    ): StoreViewHolder
}
