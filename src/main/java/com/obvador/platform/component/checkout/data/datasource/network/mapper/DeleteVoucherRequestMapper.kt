/*
 * Builds the network request for removing a voucher from its domain request. The id is copied
 * unchanged.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest

internal class DeleteVoucherRequestMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest> {
    /**
     * customDataMapper is called only when customData is non-null. A null value stays null in the
     * network request.
     */
    override fun map(origin: DeleteVoucherRequest): NetworkDeleteVoucherRequest = NetworkDeleteVoucherRequest(
        id = origin.id,
        customData = origin.customData?.let { customDataMapper.map(it) }
    )
}
