package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.Voucher
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.settings.CartSettingsProvider

/**
 * An implementation of [Mapper] that converts a list of [Voucher]
 * into a list of [CartListItem] items.
 */
class AppliedVoucherListMapper(
    private val domainToUiAppliedVoucherItem: Mapper<CartListItem.AppliedVoucherItem, Voucher>
) : Mapper<List<CartListItem>, List<Voucher>> {

    override fun map(origin: List<Voucher>): List<CartListItem> {
        // Voucher items are only shown when vouchers are enabled in the cart settings
        return if (CartSettingsProvider.defaultSettingsFactory().isVouchersEnabled) {
            // Output order is title, applied vouchers, then the add-voucher row, so the title sits
            // above the vouchers it heads.
            mutableListOf<CartListItem>().apply {
                // With no applied vouchers the title is left out, and the result is just the
                // add-voucher row.
                if (origin.isNotEmpty()) {
                    add(CartListItem.VoucherTitleItem(id = VOUCHER_TITLE_ITEM_ID, isEditMode = false, customData = null))
                    addAll(origin.map {
                        domainToUiAppliedVoucherItem.map(it)
                    })
                }
                // Added even when no voucher is applied, so a code can always be entered while
                // vouchers are enabled.
                add(CartListItem.AddVoucherItem(id = ADD_VOUCHER_ITEM_ID, isEditMode = false, customData = null))
            }
        } else {
            emptyList()
        }
    }

    /**
     * Fixed ids let these rows keep the same identity each time the list is rebuilt.
     */
    private companion object {
        const val VOUCHER_TITLE_ITEM_ID = "vouchersTitleId"
        const val ADD_VOUCHER_ITEM_ID = "addVoucherId"
    }
}
