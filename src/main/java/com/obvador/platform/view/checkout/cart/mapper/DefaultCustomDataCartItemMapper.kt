/*
 * Builds a voucher delete request from an applied voucher item. It takes only the item's id and
 * uses the custom data passed in by the caller, not the item's own.
 */
package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Default implementation of the {@link [CustomDataCartItemMapper]} interface.
 */
class DefaultCustomDataCartItemMapper : CustomDataCartItemMapper {

    override fun toDomainItem(
        origin: CartListItem.AppliedVoucherItem,
        customData: Any?
    ): DeleteVoucherRequest =
        DeleteVoucherRequest(
            id = origin.id,
            customData = customData
        )
}
