package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.product.models.Product
import io.reactivex.Observable

/**
 * Catalogue lookups by SKU and by external product id, each emitted as a [Result].
 * Written from its implementer ProductCatalogRepositoryImpl and its callers (lookbook, product-by-ids).
 */
interface CatalogueRepository {

    fun getProductsBySkus(skus: List<String>): Observable<Result<List<Product>>>

    fun getProductBySku(sku: String): Observable<Result<Product>>

    fun getProductsByIds(relatedProductIds: List<String>): Observable<Result<List<Product>>>
}
