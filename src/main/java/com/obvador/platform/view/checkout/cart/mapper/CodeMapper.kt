/*
 * Declares how a voucher code and optional custom data become an add-voucher request.
 */
package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest

interface CodeMapper {
    fun createVoucher(code: String, customData: Any?): AddVoucherRequest
}
