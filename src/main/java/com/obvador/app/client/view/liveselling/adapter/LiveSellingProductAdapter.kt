/*
 * ListAdapter that shows ProductCard items, each in a ProductCardViewHolder that gets the shared
 * click callback and calls it with a DetailTarget. There is only one view type, so viewType is
 * ignored and every position is created and bound the same way.
 */
package com.obvador.app.client.view.liveselling.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obvador.app.client.view.liveselling.adapter.viewholder.ProductCardViewHolder
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.uicomponents.productcard.model.ProductCard

internal class LiveSellingProductAdapter(private val clickItem: (DetailTarget) -> Unit) :
    ListAdapter<ProductCard, ProductCardViewHolder>(diffCallback) {

    /**
     * RecyclerView calls this again whenever a holder is reused for another position, so each call
     * must fully overwrite the previous card.
     */
    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        return ProductCardViewHolder.create(parent, clickItem)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProductCard>() {
            override fun areItemsTheSame(oldItem: ProductCard, newItem: ProductCard): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: ProductCard, newItem: ProductCard): Boolean =
                oldItem.productId == newItem.productId
        }
    }
}
