/*
 * Stateless factory that wraps the given view in a UrlProductCarouselViewHolder. The view is its
 * only input, so no deep-link or tracking object reaches this holder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UrlProductCarouselBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UrlProductCarouselViewHolder

class ProductCarouselViewHolderFactoryImpl : ProductCarouselViewHolderFactory {
    override fun createViewHolder(view: View): UrlProductCarouselBaseViewHolder = UrlProductCarouselViewHolder(view)
}
