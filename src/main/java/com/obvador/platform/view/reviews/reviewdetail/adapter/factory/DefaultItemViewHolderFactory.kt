package com.obvador.platform.view.reviews.reviewdetail.adapter.factory

import android.view.View
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseItemViewHolder
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BindingItemViewHolder

/**
 * Default [ItemViewHolderFactory] implementation. This returns a [BindingItemViewHolder] instance.
 */
internal class DefaultItemViewHolderFactory : ItemViewHolderFactory {

    /**
     * Function to create a [BindingItemViewHolder] instance from a [View].
     */
    override fun createViewHolder(view: View): BaseItemViewHolder {
        // The view must already be inflated; the holder binds to it and never inflates a layout
        // itself.
        return BindingItemViewHolder(view)
    }

}
