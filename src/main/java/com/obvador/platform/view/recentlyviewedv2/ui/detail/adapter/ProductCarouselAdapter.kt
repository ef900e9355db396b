/*
 * Renders ProductCard items in a RecyclerView and diffs each submitted list through DIFF_CALLBACK.
 * Each item view is inflated from the layout resource that the
 * RecentlyViewedAttrs.productCardLayout attribute resolves to. The injected holder factory then
 * wraps that view, and binding passes the item and the shared click callback to the holder.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.adapter.factory.ProductCardItemViewHolderFactory
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.BaseProductCarouselViewHolder
import com.obvador.platform.view.recentlyviewedv2.RecentlyViewedAttrs

/**
 * RecyclerView Adapter to render the set of [ProductCard].
 */
open class ProductCarouselAdapter(
    private val uiProductCardItemViewHolderFactory: ProductCardItemViewHolderFactory,
    private val productCarouselItemClick: (ProductCard, View) -> Unit
) : ListDiffAdapter<ProductCard, BaseProductCarouselViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductCard>() {
            override fun areItemsTheSame(oldItem: ProductCard, newItem: ProductCard): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ProductCard, newItem: ProductCard): Boolean {
                return oldItem.productId == newItem.productId && oldItem.listingId == newItem.listingId
            }
        }
    }

    /**
     * The item is read from the list last committed by submitList, so position must lie within
     * that list.
     */
    override fun onBindViewHolder(viewHolder: BaseProductCarouselViewHolder, position: Int) {
        viewHolder.bind(getItem(position), productCarouselItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductCarouselViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself, and the parent is
        // passed only so layout params come from it; viewType is not used.
        val itemView = LayoutInflater.from(parent.context)
                .inflate(
                        parent.context.resources.getResourceId(RecentlyViewedAttrs.productCardLayout),
                        parent,
                        false
                )
        return uiProductCardItemViewHolderFactory.create(itemView)
    }
}
