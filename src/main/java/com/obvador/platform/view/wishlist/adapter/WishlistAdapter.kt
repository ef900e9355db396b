package com.obvador.platform.view.wishlist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.platform.view.wishlist.model.WishlistState

/**
 *
 * This adapter uses a [DiffUtil] type supports of types of [WishlistState].
 * this adapter will support multiple types of view holders:
 * -a header view holder of type [WishlistState.ItemCountState] to show the number of items and the clear wishlist option.
 * -a item view holder of type [WishlistState.ProductState] to represent the product item
 */
class WishlistAdapter(
    private val headerViewHolderFactory: ViewHolderFactory<WishlistState.ItemCountState>,
    private val itemViewHolderFactory: ViewHolderFactory<Product>
) : BaseWishlistAdapter<WishlistState, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /** The view types supported. */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEWTYPE_ITEM = 1

        /** The [DiffUtil.ItemCallback] used to compare elements within the adapter. */
        private val diffCallback = object : DiffUtil.ItemCallback<WishlistState>() {
            override fun areItemsTheSame(oldItem: WishlistState, newItem: WishlistState): Boolean {
                // Any two headers count as the same item, so a new header list updates the
                // existing header row in place. Wishlist rows match only when their product ids
                // are equal.
                return (oldItem is WishlistState.ItemCountState && newItem is WishlistState.ItemCountState) ||
                    (oldItem is WishlistState.ProductState && newItem is WishlistState.ProductState && oldItem.product.id == newItem.product.id)
            }

            override fun areContentsTheSame(oldItem: WishlistState, newItem: WishlistState): Boolean {
                return when {
                    // Header content is compared only by item count, so the header rebinds only
                    // when the count changes.
                    oldItem is WishlistState.ItemCountState && newItem is WishlistState.ItemCountState -> oldItem.itemCount == newItem.itemCount
                    // Item rows rebind whenever the products differ by the equality of Product.
                    oldItem is WishlistState.ProductState && newItem is WishlistState.ProductState -> oldItem.product == newItem.product
                    else -> false
                }
            }
        }
    }

    /**
     * @see [RecyclerView.Adapter.onCreateViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header gets an item holder.
        return when (viewType) {
            VIEW_TYPE_HEADER -> headerViewHolderFactory.createViewHolder(parent)
            else -> itemViewHolderFactory.createViewHolder(parent)
        }
    }

    /**
     * @see [RecyclerView.Adapter.getItemViewType]
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is WishlistState.ItemCountState -> VIEW_TYPE_HEADER
        is WishlistState.ProductState -> VIEWTYPE_ITEM
    }

    /**
     * @see [RecyclerView.Adapter.onBindViewHolder]
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) =
        when (viewHolder.itemViewType) {
            // The header holder is bound with the header model itself.
            VIEW_TYPE_HEADER -> (viewHolder as BindingViewHolder<Any>).bind(getItem(i) as WishlistState.ItemCountState, i)
            // Item holders are bound with the wrapped Product rather than the wrapper, matching
            // the item factory's Product type.
            VIEWTYPE_ITEM -> (viewHolder as BindingViewHolder<Any>).bind((getItem(i) as WishlistState.ProductState).product, i)
            else -> {}
        }
}
