/*
 * Base for carousel adapters: a ListAdapter over any item type that also holds one optional click
 * callback for its rows.
 */
package com.obvador.platform.uicomponents.productcarousel.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.uicomponents.productcard.model.ProductCard

abstract class BaseProductCarouselAdapter<T, M : RecyclerView.ViewHolder>(
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, M>(diffUtil) {

    /**
     * Null by default; subclasses pass it to their rows.
     */
    var clickListener: ((ProductCard, View) -> Unit)? = null

}
