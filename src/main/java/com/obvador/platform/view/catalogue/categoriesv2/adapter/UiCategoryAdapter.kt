/*
 * Shows a list of UiCategory items in a RecyclerView and leaves the choice of row holder to the
 * injected factory. Every row inflates the same layout. Once the holder is created, binding is
 * handed to the holder's bind method. ListAdapter compares each submitted list with the previous
 * one in the background using DIFF_CALLBACK, and it only rebinds the rows that DIFF_CALLBACK
 * reports as changed.
 */
package com.obvador.platform.view.catalogue.categoriesv2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.catalogue.categoriesv2.CategoryLayouts
import com.obvador.platform.view.catalogue.categoriesv2.adapter.factory.ViewHolderFactory
import com.obvador.platform.view.catalogue.categoriesv2.adapter.viewholder.BaseUiCategoryViewHolder
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Adapter for ui category model
 *
 * This adapter takes care of binding the UiCategory models
 * to the view holders created by the [ViewHolderFactory]
 *
 */
class UiCategoryAdapter(
    private val uiCategoryViewHolderFactory: ViewHolderFactory
) : BaseDiffAdapter<UiCategory, BaseUiCategoryViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(viewHolder: BaseUiCategoryViewHolder, position: Int) {
        val category = getItem(position)
        viewHolder.bind(category)
    }

    /**
     * viewType is ignored, because the adapter has a single row type and each holder comes from
     * the same factory call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseUiCategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is looked up through getResourceId on CategoryLayouts.UI_CATEGORY. It is
        // inflated without attaching, because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(parent.context.resources.getResourceId(CategoryLayouts.UI_CATEGORY), parent, false)
        return uiCategoryViewHolderFactory.createViewHolder(view)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiCategory>() {
            override fun areItemsTheSame(oldUiCategory: UiCategory, newUiCategory: UiCategory): Boolean {
                // A matching id marks old and new entries as the same row, so an edited or moved
                // category is updated in place instead of removed and re-inserted.
                return oldUiCategory.id == newUiCategory.id
            }

            override fun areContentsTheSame(oldUiCategory: UiCategory, newUiCategory: UiCategory): Boolean {
                // This is only checked for rows with the same id. When equals reports a
                // difference, onBindViewHolder runs again for that row.
                return oldUiCategory == newUiCategory
            }
        }
    }
}
