package com.obvador.app.client.view.favoritestore.factory

import android.view.View
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreBaseViewHolder

/**
 * Interface to create a [FavoriteStoreBaseViewHolder].
 */
internal interface ItemHolderFactory {

    /**
     * Creates a [FavoriteStoreBaseViewHolder] for the given [view].
     *
     * @return [FavoriteStoreBaseViewHolder]
     */
    fun create(view: View): FavoriteStoreBaseViewHolder

}
