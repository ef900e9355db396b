package com.obvador.platform.view.catalogue.categoriesv2.adapter.factory

import android.view.View
import com.obvador.platform.view.catalogue.categoriesv2.adapter.viewholder.BaseUiCategoryViewHolder

/**
 * Factory interface for creating view holders
 */
interface ViewHolderFactory {
    /**
     * Creates a view holder for ui category
     */
    fun createViewHolder(view: View): BaseUiCategoryViewHolder
}
