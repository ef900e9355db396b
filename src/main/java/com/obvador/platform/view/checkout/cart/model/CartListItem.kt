/*
 * Models the rows of the cart list as a sealed set of immutable variants: product lines, a voucher
 * title, applied vouchers, an add-voucher entry and custom rows. Changes are made by copying: each
 * variant returns a copy with the new edit mode. Only product lines take a new quantity; every
 * other variant returns itself for a quantity change.
 */
package com.obvador.platform.view.checkout.cart.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.checkout.domain.model.Promotion

sealed class CartListItem(
    open val id: String,
    open val isEditMode: Boolean
) {

    /**
     * Returns an item with the given quantity, or the same instance for rows that have no
     * quantity, so callers can apply it to any row.
     */
    abstract fun withQuantity(newQuantity: Int): CartListItem
    /**
     * Every variant answers with a copy that differs only in isEditMode.
     */
    abstract fun withEditMode(isEditMode: Boolean): CartListItem

    data class CartLine(
        override val id: String,
        override val isEditMode: Boolean,
        val productId: String,
        val listingId: String,
        val brand: String,
        val color: String,
        val isInStock: Boolean,
        val title: String,
        val thumbnailUrl: String,
        val quantity: Int,
        val variantId: String,
        val variantName: String,
        val price: Price.SimplePrice,
        val total: Price.SimplePrice,
        val promotions: List<Promotion>,
        val customData: Any?
    ) : CartListItem(id, isEditMode) {
        /**
         * copy keeps every other field, including id, so the row can still be matched after its
         * quantity changes.
         */
        override fun withQuantity(newQuantity: Int): CartListItem = copy(
            quantity = newQuantity
        )

        override fun withEditMode(isEditMode: Boolean): CartListItem = copy(
            isEditMode = isEditMode
        )
    }

    data class VoucherTitleItem(
        override val id: String,
        override val isEditMode: Boolean,
        val customData: Any?
    ) : CartListItem(id, isEditMode) {
        /**
         * This row has no quantity, so the instance is returned as is.
         */
        override fun withQuantity(newQuantity: Int): CartListItem = this

        override fun withEditMode(isEditMode: Boolean): CartListItem = copy(
            isEditMode = isEditMode
        )
    }

    data class AppliedVoucherItem(
        override val id: String,
        override val isEditMode: Boolean,
        val code: String,
        val promotions: List<Promotion>,
        val customData: Any?
    ) : CartListItem(id, isEditMode) {
        override fun withQuantity(newQuantity: Int): CartListItem = this

        override fun withEditMode(isEditMode: Boolean): CartListItem = copy(
            isEditMode = isEditMode
        )
    }

    data class AddVoucherItem(
        override val id: String,
        override val isEditMode: Boolean,
        val customData: Any?
    ) : CartListItem(id, isEditMode) {
        override fun withQuantity(newQuantity: Int): CartListItem = this

        override fun withEditMode(isEditMode: Boolean): CartListItem = copy(
            isEditMode = isEditMode
        )
    }

    /**
     * itemType is a plain integer chosen by the caller; nothing here limits its range.
     */
    data class CustomCartItem(
        override val id: String,
        override val isEditMode: Boolean,
        val itemType: Int,
        val customData: Any?
    ) : CartListItem(id, isEditMode) {
        override fun withQuantity(newQuantity: Int): CartListItem = this
        override fun withEditMode(isEditMode: Boolean): CartListItem = copy(isEditMode = isEditMode)
    }
}
