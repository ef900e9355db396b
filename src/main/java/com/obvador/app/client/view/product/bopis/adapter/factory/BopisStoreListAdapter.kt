/*
 * A paged adapter that inflates item_bopis_store rows and gets their holders from the provider. On
 * bind, each BopisStore is mapped with the favorite id into a UiBopisStore, and the holder renders
 * that model. selectedPosition follows the selected row: binding a row the mapper marks as
 * selected records its position, and a select tap forwards the store, redraws the old and new
 * rows, then records the new position.
 */
package com.obvador.app.client.view.product.bopis.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.data.datasource.network.mapper.BopisStoreMapper
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.view.product.bopis.adapter.viewholder.StoreViewHolder

internal class BopisStoreListAdapter(
    private val storeViewHolderFactory: BopisAdapterFactoryProvider,
    private val domainToUiBopisStoreMapper: BopisStoreMapper,
    private val favoriteStoreId: String?,
    private val onStoreTapped: (BopisStore) -> Unit,
    private val onStoreSelected: (BopisStore) -> Unit
) : StoreAdapterFactory<BopisStore>(DIFF_CALLBACK) {
    /**
     * Starts at 0, so a select tap made before any selected row is bound also redraws row 0. For
     * example, with the value at 0, tapping row 3 redraws rows 0 and 3 and then sets the value to
     * 3.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createStoreViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes a loaded item at every bound position; a null item makes this throw.
        val store = getItem(position)!!
        val uiModelStore = domainToUiBopisStoreMapper.toBopisModel(store, favoriteStoreId)
        // The position is only ever set here, never cleared, so the last selected row to be bound
        // wins.
        if (uiModelStore.isSelected) selectedPosition = position
        (holder as StoreViewHolder).bind(uiModelStore)
    }

    private fun createStoreViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_bopis_store,
            parent,
            false
        )

        // Each holder gets its own wrappers. The select wrapper must notify the previous position
        // before it overwrites selectedPosition, or the old row would never redraw.
        return storeViewHolderFactory.createViewHolder(
            view,
            onStoreTapped = { store ->
                onStoreTapped(store)
            },
            onStoreSelected = { data ->
                val (store, position) = data
                onStoreSelected(store)

                // refresh the previously and the newly selected rows
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)

                selectedPosition = position
            }
        )
    }

    companion object {
        /**
         * areContentsTheSame compares whole stores by equality, while areItemsTheSame compares only
         * ids. A store with the same id but changed fields matches in the latter but not the former.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BopisStore>() {
            override fun areContentsTheSame(oldBopisStore: BopisStore, newBopisStore: BopisStore): Boolean =
                oldBopisStore == newBopisStore

            override fun areItemsTheSame(oldBopisStore: BopisStore, newBopisStore: BopisStore): Boolean =
                oldBopisStore.id == newBopisStore.id
        }
    }
}
