/*
 * Builds the cart tracking record for an add-to-cart event from a product id and the chosen
 * variant. It takes the variant's id, name and price to pay, and the currency code of the current
 * country config, which is read again on every call.
 */
package com.obvador.platform.view.formselection.addtocart.mapper

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

class AnalyticsEventMapper(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : AnalyticsEventMapping {

    override fun toAnalyticsEvent(productId: String, variant: SelectableProduct): CartTrackerDTO {
        return CartTrackerDTO(
            productId = productId,
            productClientId = variant.id,
            productName = variant.name,
            price = variant.price.priceToPay,
            currency = getCurrentCountryConfig.getCurrentCountryConfig().currencyCode

        )
    }
}
