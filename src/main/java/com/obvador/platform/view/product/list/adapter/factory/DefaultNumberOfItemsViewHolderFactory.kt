/*
 * Supplies the default item-count cell by wrapping each given view in a new
 * NumberOfItemsTextViewHolder.
 */
package com.obvador.platform.view.product.list.adapter.factory

import android.view.View
import com.obvador.platform.view.product.list.adapter.viewholder.NumberOfItemsTextViewHolder
import com.obvador.platform.view.product.list.adapter.viewholder.NumberOfItemsViewHolder

/**
 * [DefaultNumberOfItemsViewHolderFactory] is a default implementation of [NumberOfItemsViewHolderFactory] that creates
 * a [NumberOfItemsTextViewHolder]
 */
class DefaultNumberOfItemsViewHolderFactory : NumberOfItemsViewHolderFactory {

    override fun create(view: View): NumberOfItemsViewHolder {
        // The view must contain a TextView with ProductListIds.numberOfItems, or the holder's bind
        // call fails on its null assertion.
        return NumberOfItemsTextViewHolder(view)
    }
}
