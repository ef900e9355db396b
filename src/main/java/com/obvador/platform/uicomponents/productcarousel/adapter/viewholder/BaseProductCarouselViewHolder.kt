/*
 * Contract for carousel rows: each holder takes a card and an optional click callback on every
 * bind.
 */
package com.obvador.platform.uicomponents.productcarousel.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.uicomponents.productcard.model.ProductCard

abstract class BaseProductCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(productCard: ProductCard, onItemClick: ((ProductCard, View) -> Unit)?)
}
