/*
 * Declares how an already inflated product carousel view becomes a
 * UrlProductCarouselBaseViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UrlProductCarouselBaseViewHolder

interface ProductCarouselViewHolderFactory {
    fun createViewHolder(view: View): UrlProductCarouselBaseViewHolder
}
