package com.obvador.platform.view.product.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * The [RecyclerView.ViewHolder] that defines a custom cell.
 *
 * @param view  The holding view
 */
abstract class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the custom product
     *
     * @param customProductListItem The product to bind
     */
    abstract fun bindCustomItem(customProductListItem: ProductListItem.CustomProductListItem)
}
