package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Interface fot mapping custom data.
 */
interface CustomDataCartItemMapper {

    /**
     * Method for mapping the custom data model object.
     *
     * @param origin The AppliedVoucherItem to map.
     *
     * @return The DeleteVoucherRequest for the AppliedVoucherItem, carrying the custom data.
     */
    fun toDomainItem(
        origin: CartListItem.AppliedVoucherItem,
        customData: Any?
    ): DeleteVoucherRequest
}
