/*
 * Sets a TextView's text to a summary of how many options of a named filter are selected.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder

import android.widget.TextView
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.list.ProductListStrings

fun TextView.bindSummary(
    list: List<UiFilterMultiSelectionItem>?,
    filterName: String?
) {
    // If either argument is null, the text is left unchanged. An empty list gives the no-selection
    // string with the filter name, and three items give the selected-count string with the name
    // and 3.
    if (list != null && filterName != null) {
        text = if (list.isEmpty()) {
            context.getString(ProductListStrings.filterSummaryNoSelection, filterName)
        } else {
            context.getString(ProductListStrings.filterSummarySelectedCount, filterName, list.size)
        }
    }
}
