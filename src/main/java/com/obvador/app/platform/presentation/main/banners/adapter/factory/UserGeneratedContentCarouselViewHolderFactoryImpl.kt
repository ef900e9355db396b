/*
 * Wraps the given view in a UserGeneratedContentViewHolder and hands the mapper supplied at
 * construction to every holder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UserGeneratedContentBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UserGeneratedContentViewHolder
import com.obvador.app.platform.presentation.main.mapper.CustomDataToUserGeneratedContentMapper

class UserGeneratedContentCarouselViewHolderFactoryImpl(
    private val customDataMapper: CustomDataToUserGeneratedContentMapper,
) : UserGeneratedContentCarouselViewHolderFactory {
    /**
     * The mapper is the only state in this class and is shared by reference across every holder
     * this factory creates. It must therefore stay usable by many holders at once.
     */
    override fun createViewHolder(view: View): UserGeneratedContentBaseViewHolder =
        UserGeneratedContentViewHolder(view, customDataMapper)
}
