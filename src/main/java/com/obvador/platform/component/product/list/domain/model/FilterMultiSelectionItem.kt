package com.obvador.platform.component.product.list.domain.model

/**
 * Each item you can have for a [FilterOption.MultiSelectionFilterOption]
 */
data class FilterMultiSelectionItem(
    val id: String,
    val label: String,
    val itemsCount: Int,
    val customData: Any?
) {
    /**
     * The empty companion lets extension factories be declared on this type.
     */
    companion object
}
