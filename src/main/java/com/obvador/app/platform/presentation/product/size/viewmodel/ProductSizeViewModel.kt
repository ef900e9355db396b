/*
 * Drives one entry in a size selector. onBind fills the label and two stock flags from a
 * ProductSize, and bind also records the item's index. notifyIndexObserver pushes that index to
 * the shared observer. Before bind has run it emits nothing. SizeSettings flags decide whether the
 * label carries a price and whether low stock is checked at all.
 */
package com.obvador.app.platform.presentation.product.size.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.product.price.presenter.ProductPriceFormatter
import com.obvador.app.platform.presentation.product.size.facade.SizeSettings
import io.reactivex.Observer

class ProductSizeViewModel(
    private val indexObserver: Observer<Int>,
    private val pricePresenter: ProductPriceFormatter,
    private val sizeWithPriceFormat: String,
    private val sizeSettingsFacade: SizeSettings
) : SizeItemViewModel {

    /**
     * Null until bind runs; notifyIndexObserver relies on that to stay silent.
     */
    private var selectedIndex: Int? = null

    override val label: ObservableField<String> = ObservableField()

    override val selectedState: ObservableBoolean = ObservableBoolean()

    /**
     * Low stock state
     */
    override val lowStockState: ObservableBoolean = ObservableBoolean()

    override fun onBind(model: ProductSize) {
        label.set(formatSizeLabel(model))
        selectedState.set(isLowInStock(model))
        lowStockState.set(isOutOfStock(model))
    }

    override fun bind(model: ProductSize, index: Int) {
        super.bind(model, index)
        selectedIndex = index
    }

    override fun notifyIndexObserver() {
        selectedIndex?.let {
            indexObserver.onNext(it)
        }
    }

    /**
     * Zero and negative quantities both count as out of stock.
     */
    private fun isOutOfStock(productSize: ProductSize) = productSize.quantity <= 0

    private fun isLowInStock(productSize: ProductSize): Boolean {
        if (!sizeSettingsFacade.isLowInStockInSizeSelectorEnabled) {
            return false
        }

        val minLowInStockValue = sizeSettingsFacade.minLowInStockValue
        // With minLowInStockValue 3, quantities 1, 2 and 3 are low while 0 is not. A value below 1
        // makes the range empty, so nothing is ever low.
        return productSize.quantity in 1..minLowInStockValue
    }

    private fun formatSizeLabel(productSize: ProductSize): String {
        // When enabled, the format receives the size first and the formatted price second;
        // otherwise the raw size string is shown.
        return if (sizeSettingsFacade.isPriceInSizeSelectorEnabled) {
            String.format(
                sizeWithPriceFormat,
                productSize.size,
                pricePresenter.format(productSize.productPrice)
            )
        } else {
            productSize.size
        }
    }
}
