/*
 * Picks the price range the user has chosen, treating a selected maximum of zero or below as no
 * selection and falling back to the full bounds from the injected bounds adapter.
 */
package com.obvador.app.platform.view.product.price.adapter

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.price.presenter.SelectablePriceRangeAdapter
import com.obvador.app.platform.presentation.product.price.presenter.SelectedPriceRangeAdapter
import javax.inject.Inject

class PriceRangeSelectionAdapter @Inject constructor(private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter) : SelectedPriceRangeAdapter {

    /**
     * The minimum is checked against selectedMaxPrice too, so both ends fall back together.
     */
    override fun getSelectedMinPrice(filter: Filter): Int = if (filter.selectedMaxPrice > 0)
        filter.selectedMinPrice else
        selectablePriceRangeAdapter.getMinPrice(filter)

    override fun getSelectedMaxPrice(filter: Filter): Int = if (filter.selectedMaxPrice > 0)
        filter.selectedMaxPrice else
        selectablePriceRangeAdapter.getMaxPrice(filter)

}
