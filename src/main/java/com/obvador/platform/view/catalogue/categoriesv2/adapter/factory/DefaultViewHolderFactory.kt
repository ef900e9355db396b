/*
 * Hands UiCategoryAdapter a UiCategoryViewHolder for each inflated row view. Passing another
 * ViewHolderFactory to the adapter swaps in a different holder without changing the adapter.
 */
package com.obvador.platform.view.catalogue.categoriesv2.adapter.factory

import android.view.View
import com.obvador.platform.view.catalogue.categoriesv2.adapter.viewholder.BaseUiCategoryViewHolder
import com.obvador.platform.view.catalogue.categoriesv2.adapter.viewholder.UiCategoryViewHolder

/**
 * Default factory uses default view holder
 *
 * This factory creates [UiCategoryViewHolder]
 *
 */
class DefaultViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(view: View): BaseUiCategoryViewHolder {
        return UiCategoryViewHolder(view)
    }
}
