/*
 * Default factory for custom entries: whatever the custom type, each one is inflated from the
 * shared custom layout and wrapped in a DefaultCustomItemViewHolder.
 */
package com.obvador.platform.view.wishlistv3.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.wishlistv3.WishlistLayouts
import com.obvador.platform.view.wishlistv3.adapter.viewholder.CustomItemViewHolder
import com.obvador.platform.view.wishlistv3.adapter.viewholder.DefaultCustomItemViewHolder

/**
 * Creates an instance of [DefaultCustomItemViewHolder]
 * @see CustomViewHolderFactory
 * */
class DefaultCustomViewHolderFactory : CustomViewHolderFactory {

    /**
     * viewType is not read here, so every custom type gets the same layout and holder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): CustomItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false gives the layout its params while leaving
        // attaching to the RecyclerView.
        val view = inflater.inflate(
            parent.context.resources.getResourceId(WishlistLayouts.customLayout), parent, false
        )
        return DefaultCustomItemViewHolder(view)
    }
}
