/*
 * Adapter for categories that flattens the incoming list with CategoryFlattening and updates rows
 * through a DiffUtil result instead of a full reload.
 */
package com.obvador.app.platform.view.category.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.category.adapter.CategoryFlattening
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import javax.inject.Inject

class CategoryAdapter @Inject constructor(
    viewHolderFactory: ViewHolderFactory<PresentationCategory>,
    private val categoryFlattener: CategoryFlattening,
    private val categoryDiffCallback: CategoryDiffCallback) :
    ViewHolderAdapter<PresentationCategory>(viewHolderFactory) {

    override fun replaceItems(adapterSource: List<PresentationCategory>) {
        val newItems = categoryFlattener.flatten(adapterSource)

        // calculateDiff runs before getItems() is cleared, because the callback holds whatever
        // getItems() returned as its old list.
        categoryDiffCallback.setOldList(getItems())
        categoryDiffCallback.setNewList(newItems)
        val diffResult = DiffUtil.calculateDiff(categoryDiffCallback)

        getItems().clear()
        getItems().addAll(newItems)

        // Updates are dispatched after the items are swapped, so the notified positions match the
        // new contents.
        diffResult.dispatchUpdatesTo(this)
    }
}
