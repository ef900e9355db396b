/*
 * Declares an internal AddVoucherRequestMapper implementation that receives a non-null custom-data
 * mapper and adds no members.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class NetworkAddVoucherRequestMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : AddVoucherRequestMapper
