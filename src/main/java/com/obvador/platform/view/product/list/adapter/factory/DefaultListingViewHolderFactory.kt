/*
 * Supplies the default listing cell. Each create call wraps the given view in a new
 * ListingItemViewHolder and passes the navigation callback through unchanged.
 */
package com.obvador.platform.view.product.list.adapter.factory

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.product.list.adapter.viewholder.ListingItemViewHolder
import com.obvador.platform.view.product.list.adapter.viewholder.ListingViewHolder

/**
 * [DefaultListingViewHolderFactory] is a default implementation of [ListingViewHolderFactory] that creates
 * a [ListingItemViewHolder]
 */
class DefaultListingViewHolderFactory : ListingViewHolderFactory {

    override fun create(view: View, navigate: (Context, String, String, List<String>?, String?, List<Pair<View, String>>) -> Unit): ListingViewHolder {
        // The callback is handed on as it is, so a click on the holder's product card invokes the
        // same navigation that the adapter factory received.
        return ListingItemViewHolder(
            view,
            navigate
        )
    }
}
