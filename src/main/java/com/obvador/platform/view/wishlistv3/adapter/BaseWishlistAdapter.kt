package com.obvador.platform.view.wishlistv3.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.DiffPagingAdapter

/**
 * Class to be extended in order to define a custom wishlist adapter.
 *
 * @param T [com.obvador.platform.view.wishlistv3.model.WishlistEntry]
 * */
abstract class BaseWishlistAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    DiffPagingAdapter<T, RecyclerView.ViewHolder>(diffUtil)
