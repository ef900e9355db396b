/*
 * Builds the displayed price by first filling the currency template with the current country's
 * currency code, then choosing a presenter by price kind. Clearance is tested before special
 * price, so a product with both gets the clearance format; only products with neither go to the
 * normal text formatter, which receives the special-normal format.
 */
package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.ProductPrice
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.product.price.formats.PriceFormats
import javax.inject.Inject

/**
 * Formatter for currencies. This class delegates the responsibility of formatting the
 * normal or special price into other classes to simplify the implementation, depending
 * on the type of the product, and the supplied variables (normal price format and special price
 * format).
 */
class CurrencyPriceFormatter @Inject constructor(
    private val priceFormat: PriceFormats,
    private val normalPricePresenter: PriceTextFormatter,
    private val specialPricePresenter: SpecialPricePresenter,
    private val countryConfigRepository: CountryConfigRepository
) : ProductPriceFormatter {

    /**
     * Read from the repository on every access, so each format call uses the country config
     * current at that moment.
     */
    private val currencyCode: String
        get() = countryConfigRepository.getCurrentCountryConfig().currencyCode

    private fun formatClearancePrice(
        productPrice: ProductPrice,
        priceWithCurrency: String
    ): String =
        specialPricePresenter.presentSpecialPrice(
            productPrice,
            priceWithCurrency,
            priceFormat.clearancePriceFormat
        )

    private fun formatNormalPrice(productPrice: ProductPrice, priceWithCurrency: String): String =
        normalPricePresenter.formatPriceText(
            productPrice,
            priceWithCurrency,
            priceFormat.specialNormalPriceFormat
        )

    /**
     * Clearance and special prices use the same presenter and differ only in the wrapping format.
     */
    private fun formatSpecialPrice(productPrice: ProductPrice, priceWithCurrency: String): String =
        specialPricePresenter.presentSpecialPrice(
            productPrice,
            priceWithCurrency,
            priceFormat.specialSpecialPriceFormat
        )

    override fun format(productPrice: ProductPrice): String {
        // This is still a format string awaiting the price, which the presenters fill in.
        val priceWithCurrency = priceFormat.formatPrice(currencyCode)
        return when {
            productPrice.isClearance -> formatClearancePrice(
                productPrice,
                priceWithCurrency
            )
            productPrice.hasSpecialPrice -> formatSpecialPrice(productPrice, priceWithCurrency)
            else -> formatNormalPrice(productPrice, priceWithCurrency)
        }
    }
}
