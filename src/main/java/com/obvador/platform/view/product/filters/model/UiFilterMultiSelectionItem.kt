/*
 * Describes one option of a multi-selection filter, tied to its parent by parentId.
 */
package com.obvador.platform.view.product.filters.model

/**
 * One selected option here makes its FilterItem.MultiSelection count as selected.
 */
data class UiFilterMultiSelectionItem(
        val id: String,
        val parentId: String,
        val label: String,
        val isSelected: Boolean,
        val itemsCount: Int = 0,
        val customData: Any? = null
)
