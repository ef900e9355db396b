/*
 * Builds the view holder for one already-inflated carousel row view.
 */
package com.obvador.platform.uicomponents.productcarousel.adapter.factory

import android.view.View
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.BaseProductCarouselViewHolder

interface ProductCardItemViewHolderFactory {

    fun create(view: View): BaseProductCarouselViewHolder

}
