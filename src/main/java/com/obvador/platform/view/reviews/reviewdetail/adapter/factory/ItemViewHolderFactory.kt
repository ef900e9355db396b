package com.obvador.platform.view.reviews.reviewdetail.adapter.factory

import android.view.View
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseItemViewHolder

/**
 * Interface to create [BaseItemViewHolder] instances.
 */
interface ItemViewHolderFactory {

    /**
     * Function to create a [BaseItemViewHolder] instance from a [view].
     */
    fun createViewHolder(view: View): BaseItemViewHolder

}
