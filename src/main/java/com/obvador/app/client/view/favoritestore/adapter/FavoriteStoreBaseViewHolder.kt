package com.obvador.app.client.view.favoritestore.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.platform.presentation.store.StoreWriter

/**
 * Abstract [RecyclerView.ViewHolder] to bind the layout to the view.
 *
 * @param view [View]
 */
internal abstract class FavoriteStoreBaseViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Bind the [HotTopicFavoriteStoreDataModel], the [StoreWriter] and the [FavoriteStoreContract].
     *
     * @param hotTopicFavoriteStoreDataModel [HotTopicFavoriteStoreDataModel]
     * @param storeWriter [StoreWriter]
     * @param viewModel [FavoriteStoreContract]
     */
    abstract fun bind(hotTopicFavoriteStoreDataModel: HotTopicFavoriteStoreDataModel,
                      storeWriter: StoreWriter?,
                      viewModel: FavoriteStoreContract)

}
