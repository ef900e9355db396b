/*
 * Supplies the stories banner holder to the banner adapter: every view passed to createViewHolder
 * is wrapped in a HotTopicStoriesBannerViewHolder backed by the client's carousel.
 */
package com.obvador.app.client.view.main.banners.adapter.factory

import android.view.View
import com.obvador.app.client.view.main.banners.adapter.viewholder.HotTopicStoriesBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder

class BannerViewHolderFactory : StoriesViewHolderFactory {

    override fun createViewHolder(view: View): StoriesBannerViewHolder {
        return HotTopicStoriesBannerViewHolder(view)
    }

}
