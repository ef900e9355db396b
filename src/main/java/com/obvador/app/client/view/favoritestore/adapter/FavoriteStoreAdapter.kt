package com.obvador.app.client.view.favoritestore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.boxlunch.android.R
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.client.view.favoritestore.factory.ItemHolderFactory
import com.obvador.app.platform.presentation.store.StoreWriter


/**
 * Custom [ListAdapter] for [HotTopicFavoriteStoreDataModel].
 *
 * @param favoriteStoreItemHolderFactory [ItemHolderFactory]
 * @param viewModel [FavoriteStoreContract]
 */
internal class FavoriteStoreAdapter(
        private val favoriteStoreItemHolderFactory: ItemHolderFactory,
        private val viewModel: FavoriteStoreContract
) : FavoriteStoreBaseAdapter<HotTopicFavoriteStoreDataModel, FavoriteStoreBaseViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the current store passed to every bound item.
     */
    var store: StoreWriter? = null

    /**
     * onCreateViewHolder
     * Create new views, we invoke the [R.layout.hot_topic_favorite_store_list_item] as it's the only
     * item on this view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteStoreBaseViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.hot_topic_favorite_store_list_item, parent, false)
        // Every view type gets the same layout, so the factory decides the holder type on its own.
        return favoriteStoreItemHolderFactory.create(view)
    }

    /**
     * onBindViewHolder
     * Will replace the item held into the [viewHolder] with the data held at [position].
     */
    override fun onBindViewHolder(viewHolder: FavoriteStoreBaseViewHolder, position: Int) {
        // The current store is read at bind time, so changing it only reaches rows that are
        // rebound afterwards.
        viewHolder.bind(
                hotTopicFavoriteStoreDataModel = getItem(position),
                storeWriter = store,
                viewModel = viewModel
        )
    }

    companion object {

        /**
         * Default Implementation of [DiffUtil.ItemCallback].
         * Used by the [Adapter] to calculate if the items have been changed comparing items in list and
         * ensures correct and efficient updates.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotTopicFavoriteStoreDataModel>() {

            /**
             * Indicates if the given data models are the same.
             *
             * @param oldItem [HotTopicFavoriteStoreDataModel]
             * @param newItem [HotTopicFavoriteStoreDataModel]
             *
             * @return [Boolean]
             */
            override fun areItemsTheSame(oldItem: HotTopicFavoriteStoreDataModel, newItem: HotTopicFavoriteStoreDataModel): Boolean {
                // Whole-object equality here means any change in the model, including selection,
                // makes DiffUtil treat the row as a removal plus an insertion.
                return oldItem == newItem
            }

            /**
             * Compares the selection state and the store id of both data models.
             *
             * @param oldItem [HotTopicFavoriteStoreDataModel]
             * @param newItem [HotTopicFavoriteStoreDataModel]
             *
             * @return [Boolean]
             */
            override fun areContentsTheSame(oldItem: HotTopicFavoriteStoreDataModel, newItem: HotTopicFavoriteStoreDataModel): Boolean {
                // The store id is read from the store's custom payload; when that payload is not a
                // p both ids are null and compare as equal.
                val oldStoreId = (oldItem.store.custom as? Pair<*, *>)?.second as String?
                val newStoreId = (newItem.store.custom as? Pair<*, *>)?.second as String?

                return oldItem.isSelected == newItem.isSelected && oldStoreId == newStoreId
            }

        }
    }

}
