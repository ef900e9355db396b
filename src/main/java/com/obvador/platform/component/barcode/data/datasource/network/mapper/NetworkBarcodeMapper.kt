/*
 * Contract for turning a network barcode-list result into a domain result of product detail ids or
 * a product detail error, and it accepts any Notice subtype as the failure.
 */
package com.obvador.platform.component.barcode.data.datasource.network.mapper

import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface NetworkBarcodeMapper {

    fun map(origin: PoqResult<NetworkBarcodeList, out Notice>): PoqResult<ProductDetailIds, ProductDetailError>
}
