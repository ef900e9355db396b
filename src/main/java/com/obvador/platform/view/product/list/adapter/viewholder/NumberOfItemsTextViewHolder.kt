package com.obvador.platform.view.product.list.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListStrings

/**
 * Defines a [NumberOfItemsViewHolder] that shows a text. Holds the text to the
 * view that is identified with the [IFrameworkIdentifier]: [IProductListIds.numberOfItems]
 *
 * @param view The holding view
 */
open class NumberOfItemsTextViewHolder(private val view: View) : NumberOfItemsViewHolder(view) {

    override fun bindNumberOfItems(numberOfItems: Int) {
        // The count fills the format argument of the numberOfItems string. The TextView is looked
        // up again on every bind and is not cached.
        view.findViewById<TextView>(ProductListIds.numberOfItems)!!.text =
            view.resources.getString(ProductListStrings.numberOfItems, numberOfItems)
    }

}
