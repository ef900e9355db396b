/*
 * Thin ListAdapter base that fixes the item type T and holder type M and passes the given DiffUtil
 * callback to ListAdapter.
 */
package com.obvador.app.client.view.favoritestore.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal abstract class FavoriteStoreBaseAdapter<T:Any, M : RecyclerView.ViewHolder>(
        diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, M>(diffUtil)
