/*
 * Builds an add-voucher request by passing the code and custom data through unchanged, without
 * validating or trimming the code.
 */
package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest

internal class CodeToVoucherMapper : CodeMapper {
    override fun createVoucher(code: String, customData: Any?): AddVoucherRequest {
        return AddVoucherRequest(
            code = code,
            customData = customData
        )
    }
}
