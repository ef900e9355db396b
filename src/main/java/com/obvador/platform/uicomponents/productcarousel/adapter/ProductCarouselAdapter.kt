/*
 * Shows a list of ProductCard items in a RecyclerView. Every row is inflated from one layout and
 * wrapped in a view holder made by the injected factory. Submitted lists are diffed with
 * DIFF_CALLBACK, and each bind hands the holder its card and the adapter's current clickListener.
 */
package com.obvador.platform.uicomponents.productcarousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obvador.core.presentation.CoreBr
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.adapter.factory.ProductCardItemViewHolderFactory
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.BaseProductCarouselViewHolder

class ProductCarouselAdapter(
    private val uiProductCardItemViewHolderFactory: ProductCardItemViewHolderFactory,
) : BaseProductCarouselAdapter<ProductCard, BaseProductCarouselViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ProductCard> =
            object : DiffUtil.ItemCallback<ProductCard>() {

                override fun areItemsTheSame(
                    oldProductCardItem: ProductCard,
                    newProductCardItem: ProductCard
                ): Boolean {
                    // Identity needs both ids to match: a card with the same productId but a new
                    // listingId counts as a removed item plus an inserted one, not as a change.
                    return oldProductCardItem.productId == newProductCardItem.productId
                            && oldProductCardItem.listingId == newProductCardItem.listingId
                }

                override fun areContentsTheSame(
                    oldProductCardItem: ProductCard,
                    newProductCardItem: ProductCard
                ): Boolean =
                    oldProductCardItem == newProductCardItem
            }
    }

    override fun onBindViewHolder(viewHolder: BaseProductCarouselViewHolder, position: Int) {
        val productCardItem = getItem(position)
        // clickListener is read at bind time, so replacing it later reaches only rows that are
        // bound again.
        viewHolder.bind(productCardItem, clickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductCarouselViewHolder {
        // viewType is ignored: every row uses the same layout, resolved through getResourceId.
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater
            .inflate(parent.context.resources.getResourceId(CoreBr.productCarouselItemLayout), parent, false)
        return uiProductCardItemViewHolderFactory.create(view)
    }
}
