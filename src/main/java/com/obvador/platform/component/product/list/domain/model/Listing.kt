package com.obvador.platform.component.product.list.domain.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Model class that holds a representation of a product for the list
 */
@Suppress("DataClassContainsFunctions")
data class Listing(
    val id: String,
    val productId: String,
    val brand: String?,
    val name: String,
    val review: Review,
    val badges: List<String>,
    val messages: List<String>,
    val forms: List<List<Form>>,
    val variantGroups: List<VariantGroup>,
    val pricing: Price,
    val customData: Any?
) {
    /**
     * The empty companion lets extension factories be declared on this type; [forms] is a nested
     * list of form groups.
     */
    companion object
}
