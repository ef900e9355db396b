/*
 * Converts a fetched barcode list into the ids of one product. The notice from a failure is
 * wrapped as a generic product detail error, and a missing or empty listing list becomes an
 * unknown error. Otherwise only the first listing is mapped, through the injected ids mapper.
 */
package com.obvador.platform.component.barcode.data.datasource.network.mapper

import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class NetworkBarcodeMapperImpl(
    networkProductDetailIdsToProductDetailIdsMapper: NetworkProductDetailIdsMapper
) : NetworkBarcodeMapper {

    private val productDetailIdsMapper = networkProductDetailIdsToProductDetailIdsMapper

    override fun map(origin: PoqResult<NetworkBarcodeList, out Notice>): PoqResult<ProductDetailIds, ProductDetailError> {
        return when (origin) {
            is PoqResult.Success -> mapProductDetailIdsList(origin)
            is PoqResult.Failure -> PoqResult.Failure(ProductDetailError.Generic(origin.error))
        }
    }

    private fun mapProductDetailIdsList(origin: PoqResult.Success<NetworkBarcodeList>): PoqResult<ProductDetailIds, ProductDetailError> {
        return if (origin.value.productDetailIdsList.isNullOrEmpty()) {
            PoqResult.Failure(ProductDetailError.UnknownError)
        } else {
            // The !! is covered by the isNullOrEmpty check above; with listings [A, B], only A is
            // mapped and B is ignored.
            val productDetailIds = origin.value.productDetailIdsList!!.get(0)
            PoqResult.Success(productDetailIdsMapper.map(productDetailIds))
        }
    }
}
