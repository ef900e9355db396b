/*
 * Contract for turning a URL string into product list search parameters.
 */
package com.obvador.app.client.view.productlist.mapper

import com.obvador.app.client.view.productlist.model.ProductListSearchParams

interface UrlMapper {

    fun parseUrl(url: String): ProductListSearchParams
}
