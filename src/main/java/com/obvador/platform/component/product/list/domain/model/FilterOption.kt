package com.obvador.platform.component.product.list.domain.model

/**
 * Represents a filtering option available for filtering Products in a list
 */
sealed class FilterOption(
    open val id: String,
    open val label: String
) {

    /**
     * Toggle filter type
     */
    data class ToggleFilterOption(
        override val id: String,
        override val label: String,
        val positiveId: String,
        val negativeId: String,
        val isEnabled: Boolean,
        val customData: Any?
    ) : FilterOption(id, label) {
        /**
         * Toggle carries separate positive and negative ids for the on and off states, alongside
         * [isEnabled].
         */
        companion object
    }

    /**
     * Price filtering options
     */
    data class PriceFilterOption(
        override val id: String,
        override val label: String,
        val values: IntRange,
        val customData: Any?
    ) : FilterOption(id, label) {
        /**
         * [values] is a closed range, so both bounds are inclusive; a range of 10.0..50.0 includes
         * a price of exactly 50.0.
         */
        companion object
    }

    /**
     * Multi selection type filtering
     */
    data class MultiSelectionFilterOption(
        override val id: String,
        override val label: String,
        val multiSelectionItemList: List<FilterMultiSelectionItem>,
        val customData: Any?
    ) : FilterOption(id, label)

    /**
     * A filter using a custom format
     */
    data class CustomFilterOption(
        override val id: String,
        override val label: String,
        val customData: Any
    ) : FilterOption(id, label)

    /**
     * The empty companion objects let callers attach extension factories, such as test fixtures,
     * to these types.
     */
    companion object
}
