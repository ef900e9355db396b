/*
 * Builds the network request for applying a voucher from its domain request. The code is copied as
 * it is.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest

internal class AddVoucherRequestMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkAddVoucherRequest, AddVoucherRequest> {

    /**
     * Custom data goes through customDataMapper only when present. A null customData is sent as
     * null.
     */
    override fun map(origin: AddVoucherRequest) =
        NetworkAddVoucherRequest(
            code = origin.code,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
}
