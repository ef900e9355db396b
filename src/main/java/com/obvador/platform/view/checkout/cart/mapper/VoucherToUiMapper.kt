package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.Voucher
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * This class is used to map a [Voucher] model object to a [CartListItem.AppliedVoucherItem] object.
 */
class VoucherToUiMapper :
    Mapper<CartListItem.AppliedVoucherItem, Voucher> {

    /**
     * Mapped vouchers always start not loading, so any pending state is cleared on each refresh.
     */
    override fun map(origin: Voucher): CartListItem.AppliedVoucherItem = with(origin) {
        CartListItem.AppliedVoucherItem(
            id = id,
            code = code,
            isEditMode = false,
            promotions = promotions,
            customData = customData
        )
    }
}
