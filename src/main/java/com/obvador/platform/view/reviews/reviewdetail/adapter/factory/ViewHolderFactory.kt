package com.obvador.platform.view.reviews.reviewdetail.adapter.factory

import android.view.View
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseBindingViewHolder

/**
 * Interface to create [BaseBindingViewHolder] instances.
 */
interface ViewHolderFactory {

    /**
     * Function to create a [BaseBindingViewHolder] instance from a [view].
     */
    fun createViewHolder(view: View): BaseBindingViewHolder

}
