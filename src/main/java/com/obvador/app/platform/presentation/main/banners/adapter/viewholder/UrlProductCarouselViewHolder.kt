/*
 * Binds a product carousel banner by passing its carousel data to the carousel view in the
 * holder's layout.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import com.obvador.app.platform.ViewIds
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.urlproductcarousel.ui.BaseUrlProductCarouselView

/**
 * Implementation of [UrlProductCarouselBaseViewHolder] to display a [BannerItem.ProductCarousel] using URL Product carousel.
 */
open class UrlProductCarouselViewHolder(private val view: View) : UrlProductCarouselBaseViewHolder(view) {

    override fun bindBanner(uiBanner: BannerItem.ProductCarousel) {
        // The safe call makes the bind a no-op when the layout has no view with this id.
        view.findViewById<BaseUrlProductCarouselView>(ViewIds.urlProductCarousel)?.setUp(uiBanner.urlProductCarousel)
    }
}
