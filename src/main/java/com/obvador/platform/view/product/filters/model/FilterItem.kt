package com.obvador.platform.view.product.filters.model



/**
 * A model class representing a filter item
 */
sealed class FilterItem(
        open val id: String,
        open val label: String,
        val isSelected: Boolean
) {

    /**
     * A model class representing a price filter item
     */
    data class Price(
            override val id: String,
            override val label: String,
            val availableValues: IntRange,
            val selectedValues: IntRange,
            val customData: Any? = null
    ) : FilterItem(id, label, availableValues != selectedValues)

    /**
     * A model class representing a toggle filter item
     */
    data class Toggle(
            override val id: String,
            override val label: String,
            val positiveId: String,
            val negativeId: String,
            val defaultValue: Boolean,
            val isEnabled: Boolean,
            val customData: Any? = null
    ) : FilterItem(id, label, defaultValue != isEnabled)

    /**
     * A model class representing a multi-selection filter item
     */
    data class MultiSelection(
            override val id: String,
            override val label: String,
            val multiSelectionItemList: List<UiFilterMultiSelectionItem>,
            val customData: Any? = null
    ) : FilterItem(id, label, multiSelectionItemList.firstOrNull { it.isSelected } != null)

    /**
     * A model class representing a custom filter item
     */
    data class Custom(
            val itemType: Int,
            override val id: String,
            override val label: String,
            val customData: Any,
            val isSelectedCustom: Boolean
    ) : FilterItem(id, label, isSelectedCustom)
}
