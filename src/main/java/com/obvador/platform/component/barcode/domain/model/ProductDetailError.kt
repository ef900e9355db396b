/*
 * Lookup failures for product details: either an unknown error or one wrapping a Notice.
 */
package com.obvador.platform.component.barcode.domain.model

import com.obvador.platform.poqresult.Notice

sealed interface ProductDetailError {

    object UnknownError : ProductDetailError

    data class Generic(val poqError: Notice) : ProductDetailError
}
