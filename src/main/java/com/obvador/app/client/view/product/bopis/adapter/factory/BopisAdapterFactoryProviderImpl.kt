/*
 * Supplies StoreItemViewHolder as the row view holder. The inflated view and both callbacks are
 * passed straight to its constructor, so the list adapter never names the concrete holder class.
 */
package com.obvador.app.client.view.product.bopis.adapter.factory

import android.view.View
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.view.product.bopis.adapter.viewholder.StoreItemViewHolder
import com.obvador.app.client.view.product.bopis.adapter.viewholder.StoreViewHolder

internal class BopisAdapterFactoryProviderImpl : BopisAdapterFactoryProvider {
    override fun createViewHolder(
        view: View,
        onStoreTapped: (BopisStore) -> Unit,
        onStoreSelected: (Pair<BopisStore, Int>) -> Unit
    ): StoreViewHolder = StoreItemViewHolder(view, onStoreTapped, onStoreSelected)
}
