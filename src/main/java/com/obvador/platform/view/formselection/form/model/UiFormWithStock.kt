/*
 * Holds what one picker row shows: the form, its stock status and price, whether prices differ
 * across its list, whether it is selected, and optional custom data. Its generated equals is used
 * by the adapter's content diff.
 */
package com.obvador.platform.view.formselection.form.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormCustomData
import com.obvador.platform.model.StockStatus

data class UiFormWithStock(
        val form: Form,
        val stockType: StockStatus?,
        val price: Price?,
        val arePricesDifferent: Boolean,
        val isSelected: Boolean,
        val customData: FormCustomData? = null
)
