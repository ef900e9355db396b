package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UserGeneratedContentBaseViewHolder

/**
 * The caller supplies the inflated view, and implementations may add their own dependencies.
 */
interface UserGeneratedContentCarouselViewHolderFactory {
    fun createViewHolder(view: View): UserGeneratedContentBaseViewHolder
}
