/*
 * Shows a product's price in one of three layouts over three text views that are inflated at
 * construction. bindPrices picks the layout: it checks isClearance, then isSpecialPrice, and
 * otherwise falls back to the normal price. setPrice wraps a non-null PriceInfo in Prices and
 * passes it to bindPrices. In clearance and special modes the normal view is hidden, the special
 * view shows the reduced price and the old view shows the normal price.
 */
package com.obvador.app.platform.view.prices

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.c0

import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ScanIds
import com.obvador.app.platform.model.Prices
import com.obvador.app.platform.domain.product.model.PriceInfo

open class PoqPricesView(context: Context, attrs: AttributeSet) : c0(context, attrs) {

    private val normalPriceView: TextView
    private val specialPriceView: TextView
    private val oldPriceView: TextView

    // When set, the hidden old price keeps its space in the layout
    private var oldPriceInvisible = false

    init {
        // Inflation has to come first, because the lookups below search this view's children and
        // those exist only once the layout is attached.
        inflate(this.context, LayoutIds.view_prices, this)

        normalPriceView = findViewById(ScanIds.prices_normal_price)
        specialPriceView = findViewById(ScanIds.prices_special_price)
        oldPriceView = findViewById(ScanIds.prices_old_price)
    }

    private fun showClearancePrices(prices: Prices) {
        specialPriceView.text = prices.clearancePrice
        oldPriceView.text = prices.normalPrice

        normalPriceView.visibility = View.GONE
        specialPriceView.visibility = View.VISIBLE
        oldPriceView.visibility = View.VISIBLE
    }

    private fun showNormalPrice(prices: Prices) {
        normalPriceView.text = prices.normalPrice

        normalPriceView.visibility = View.VISIBLE
        specialPriceView.visibility = View.GONE
        // This mode does not touch the old view's text, so it keeps the price from any earlier
        // clearance or special bind.
        oldPriceView.visibility = if (oldPriceInvisible) View.INVISIBLE else View.GONE
    }

    private fun showSpecialPrice(prices: Prices) {
        specialPriceView.text = prices.specialPrice
        oldPriceView.text = prices.normalPrice

        normalPriceView.visibility = View.GONE
        specialPriceView.visibility = View.VISIBLE
        oldPriceView.visibility = View.VISIBLE
    }

    open fun bindPrices(prices: Prices) {
        // Clearance is checked first, so a Prices with both flags set shows the clearance price.
        when {
            prices.isClearance -> showClearancePrices(prices)
            prices.isSpecialPrice -> showSpecialPrice(prices)
            else -> showNormalPrice(prices)
        }
    }

    open fun setPrice(price: PriceInfo?) {
        price ?: return
        bindPrices(Prices(price))
    }
}
