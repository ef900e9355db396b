/*
 * Stateless factory for the stories banner. The holder is built from the view alone, because the
 * stories view model and item adapter given to createAdapter never reach this method.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolderImpl
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder

/**
 * Always returns StoriesBannerViewHolderImpl for the view it is given.
 */
class StoriesViewHolderFactoryImpl : StoriesViewHolderFactory {
    override fun createViewHolder(view: View): StoriesBannerViewHolder = StoriesBannerViewHolderImpl(view)
}
