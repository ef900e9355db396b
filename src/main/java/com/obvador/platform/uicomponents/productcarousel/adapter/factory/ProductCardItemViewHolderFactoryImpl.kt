/*
 * Default factory: wraps each inflated row view in a ProductCarouselViewHolder, with no choice by
 * item or view type.
 */
package com.obvador.platform.uicomponents.productcarousel.adapter.factory

import android.view.View
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.BaseProductCarouselViewHolder
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.ProductCarouselViewHolder

class ProductCardItemViewHolderFactoryImpl : ProductCardItemViewHolderFactory {
    override fun create(view: View): BaseProductCarouselViewHolder {
        return ProductCarouselViewHolder(view)
    }
}
