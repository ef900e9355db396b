/*
 * Models what a detail request points at: a listing, a product, a variant or a set of selected
 * forms, each with an id and custom data.
 */
package com.obvador.platform.component.product.detail.domain.model

/**
 * customData is private here, so callers read it only through each subclass's own property.
 */
sealed class DetailTarget(
    open val id: String,
    private val customData: Any?,
) {
    data class ListingTarget(
        override val id: String,
        val listingId: String,
        val customData: Any? = null,
    ) : DetailTarget(id, customData)

    data class ProductTarget(
        override val id: String,
        val customData: Any? = null,
    ) : DetailTarget(id, customData)

    /**
     * Unlike the other targets, customData has no default and must be passed.
     */
    data class VariantTarget(
        override val id: String,
        val variantId: String,
        val customData: Any?,
    ) : DetailTarget(id, customData)

    data class SelectedFormsTarget(
        override val id: String,
        val selectedFormIds: List<String>,
        val customData: Any? = null,
    ) : DetailTarget(id, customData)
}
