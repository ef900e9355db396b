package com.obvador.platform.view.product.list.adapter.viewholder

import android.view.View
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * A special [CustomViewHolder] implementation that does not bind any view data.
 *
 * @param view The holding view
 */
open class CustomItemViewHolder(view: View) : CustomViewHolder(view) {

    /**
     * Deliberately empty: the inflated layout is static, and no item data is written into it.
     */
    override fun bindCustomItem(customProductListItem: ProductListItem.CustomProductListItem) = Unit
}
