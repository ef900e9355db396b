/*
 * Wish list entry implementing ProductWithVariants, pairing product and variant fields with wish
 * list ids, badges, messages, brand and an opaque payload.
 */
package com.obvador.platform.component.wishlistv3.domain.model

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants

/**
 * Class WishlistItem.
 *
 * Wish List item representation class.
 *
 * @property wishlistItemIds Ids of the wish list item.
 */
data class WishlistItem(
    val wishlistItemIds: WishlistItemId,
    override val productId: String,
    override val defaultVariantId: String,
    val badges: List<String>,
    val messages: List<String>,
    override val forms: List<List<Form>>,
    override val preselectedForms: List<Form>,
    override val variants: List<WishlistVariant>,
    val brand: String?,
    val customData: Any?
) : ProductWithVariants<WishlistVariant> {

    /**
     * Computed once at construction from the ids' hashCode, so items with equal ids share a key
     * whatever their other fields hold.
     */
    override val cacheKey: String = wishlistItemIds.hashCode().toString()

    companion object
}
