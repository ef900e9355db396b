/*
 * Binds a product carousel banner into a HotTopicRecommendationsView, passing the title and the
 * carousel URL with its https scheme prefix removed, then hides the view's divider.
 */
package com.obvador.app.client.presentation.main.factory.banners.viewholder

import android.view.View
import com.boxlunch.android.R
import com.obvador.app.client.view.recommendations.ui.HotTopicRecommendationsView
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UrlProductCarouselBaseViewHolder
import com.obvador.platform.view.content.banner.model.BannerItem

class EinsteinCarouselViewHolder(private val view: View) : UrlProductCarouselBaseViewHolder(view) {
    override fun bindBanner(uiBanner: BannerItem.ProductCarousel) {
        // The cast throws ClassCastException unless the holder's view is a
        // HotTopicRecommendationsView.
        val recommendationsView = (view as HotTopicRecommendationsView)

        val science = null
        // A URL that does not start with the prefix is passed on unchanged.
        val url = uiBanner.urlProductCarousel.url.removePrefix("https://")
        recommendationsView.bindRecommendations(science, url, uiBanner.urlProductCarousel.title)

        // Hide the divider
        val underlineView = recommendationsView.findViewById<View>(R.id.divider)!!
        // The !! above throws if the view has no child with the divider id.
        underlineView.visibility = View.GONE
    }
}
