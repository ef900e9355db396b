package com.obvador.app.platform.domain.mapper

import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper

/**
 * Map certain elements from a [ProductSearchItem]
 */
interface ProductSearchMapper : Mapper<ProductSearchItem, ProductSearchItem>
