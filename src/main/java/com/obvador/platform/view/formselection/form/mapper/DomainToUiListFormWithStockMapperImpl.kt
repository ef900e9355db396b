/*
 * Maps one list of domain forms to UI models. It works out a single price-difference flag for the
 * whole list, then passes that flag and the selected form to the per-item mapper for each entry.
 */
package com.obvador.platform.view.formselection.form.mapper

import com.obvador.app.platform.domain.interactor.prices.ArePricesIdentical
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

internal class DomainToUiListFormWithStockMapperImpl(
        private val domainToUiFormWithStockMapper: DomainToUiFormWithStockMapper,
        private val areSamePricing: ArePricesIdentical
) : DomainToUiListFormWithStockMapper {

    override fun mapList(formWithStockList: List<FormWithStock>, selectedForm: Form?): List<UiFormWithStock> {
        // Null prices are dropped before comparing, so entries without a price never affect the
        // flag, but every entry, priced or not, still gets the same negated result.
        val arePricesDifferent = !areSamePricing.arePricesIdentical(formWithStockList.mapNotNull { it.price })
        return formWithStockList.map { formWithStock -> domainToUiFormWithStockMapper.map(formWithStock, selectedForm, arePricesDifferent) }
    }
}
