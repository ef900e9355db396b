package com.obvador.app.client.view.favoritestore.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract
import com.obvador.app.client.presentation.favoritestore.model.FavoriteStoreDataModel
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
     * Bind the [FavoriteStoreDataModel], the [StoreWriter] and the [FavoriteStoreContract].
     *
     * @param hotTopicFavoriteStoreDataModel [FavoriteStoreDataModel]
     * @param storeWriter [StoreWriter]
     * @param viewModel [FavoriteStoreContract]
     */
    abstract fun bind(hotTopicFavoriteStoreDataModel: FavoriteStoreDataModel,
                      storeWriter: StoreWriter?,
                      viewModel: FavoriteStoreContract)

}
