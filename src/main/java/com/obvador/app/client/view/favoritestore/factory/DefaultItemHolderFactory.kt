/*
 * Builds every row holder as a FavoriteStoreItemHolder; the adapter calls create from
 * onCreateViewHolder with the freshly inflated item view.
 */
package com.obvador.app.client.view.favoritestore.factory

import android.view.View
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreBaseViewHolder
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreItemHolder

/**
 * Implementation of [ItemHolderFactory].
 */
internal class DefaultItemHolderFactory : ItemHolderFactory {

    override fun create(view: View): FavoriteStoreBaseViewHolder = FavoriteStoreItemHolder(view)

}
