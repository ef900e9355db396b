/*
 * Declares how a custom banner view holder is created from a parent ViewGroup and the RecyclerView
 * view type.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.ViewGroup
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.CustomBannerBaseViewHolder

interface CustomViewHolderFactory {
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomBannerBaseViewHolder
}
