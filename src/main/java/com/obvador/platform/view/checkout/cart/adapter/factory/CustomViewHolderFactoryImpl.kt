/*
 * Inflates the custom cart item layout and wraps the resulting view in a CustomCartItemViewHolder,
 * which leaves the row as inflated.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.cart.CartBindingIds
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CustomCartItemViewHolder
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CustomItemViewHolderBase

class CustomViewHolderFactoryImpl : CustomViewHolderFactory {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CustomItemViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        // The layout id comes from getResourceId for CartBindingIds.customCartItemLayout, so every
        // viewType gets the same layout. The false flag keeps the row detached so that the
        // RecyclerView can attach it itself.
        val binding = inflater.inflate(parent.context.resources.getResourceId(CartBindingIds.customCartItemLayout), parent, false)
        return CustomCartItemViewHolder(binding)
    }
}
