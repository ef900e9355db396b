package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.PoqResult.Failure
import com.obvador.platform.poqresult.PoqResult.Success

/**
 * Defines the [Mapper] implementation to transform a [PoqResult] of [NetworkProductList]
 * into a [PoqResult] of [ProductListPage]
 *
 * @property networkToDomainProductListPageMapper Defines the [Mapper] implementation
 * to transform [NetworkProductList] into [ProductListPage]
 *
 * @constructor Creates an instance of [ProductListPageMapper]
 */
class ProductListPageMapper(
    private val networkToDomainProductListPageMapper: Mapper<ProductListPage, NetworkProductList>
) : Mapper<PoqResult<ProductListPage, Notice>, PoqResult<NetworkProductList, out Notice>> {

    /**
     * Maps the [NetworkProductList] of a successful result into its mirrored domain model [ProductListPage],
     * a failure is returned as it is
     *
     * @param origin Defines the [PoqResult] of [NetworkProductList] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(
        origin: PoqResult<NetworkProductList, out Notice>
    ): PoqResult<ProductListPage, Notice> = when (origin) {
        is Success -> Success(networkToDomainProductListPageMapper.map(origin.value))
        is Failure -> origin
    }

}
