/*
 * Pairs one Form with its nullable stock status and price, plus custom data defaulting to null.
 */
package com.obvador.platform.component.product.selection.domain.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.model.StockStatus

data class FormWithStock(
        val form: Form,
        val stockType: StockStatus?,
        val price: Price?,
        val customData: FormCustomData? = null
)
