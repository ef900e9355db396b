package com.obvador.platform.view.wishlist.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * This adapter uses a [DiffUtil.ItemCallback] that supports items of type [T].
 * Specifies the possible types of view holder that can be used in the adapter that need to be a subtype of [RecyclerView.ViewHolder].
 */
abstract class BaseWishlistAdapter<T, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, M>(diffUtil)
