/*
 * DiffUtil callback that compares two PresentationCategory lists held in mutable fields.
 * setOldList and setNewList must be called before each DiffUtil.calculateDiff; otherwise the
 * previous lists, or the initial empty ones, are compared.
 */
package com.obvador.app.platform.view.category.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import javax.inject.Inject

class CategoryDiffCallback @Inject constructor() : DiffUtil.Callback() {

    private var oldList: List<PresentationCategory> = emptyList()
    private var newList: List<PresentationCategory> = emptyList()

    private fun hasSameLevel(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem.level == newItem.level
    }

    private fun hasSameState(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem.state == newItem.state
    }

    /**
     * Rows are matched by category title alone, so two categories with the same title count as the
     * same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].category.title == newList[newItemPosition].category.title
    }

    /**
     * A matched row counts as changed only when its state or level differs; changes to other
     * fields do not rebind it.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return hasSameState(oldItemPosition, newItemPosition) && hasSameLevel(oldItemPosition, newItemPosition)
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    fun setNewList(list: List<PresentationCategory>) {
        newList = list
    }

    fun setOldList(list: List<PresentationCategory>) {
        oldList = list
    }
}
