package com.obvador.platform.view.product.list.viewmodel

import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.selection.domain.model.Form
import kotlinx.coroutines.flow.StateFlow

/**
 * This class will store the current selected form for a specific listing.
 *
 */
interface SelectedFormStore {
    /**
     * Keyed by listing id. A listing with no entry has no stored selection yet until
     * findSelectedForm picks a default for it.
     */
    val selections: StateFlow<Map<String, Form>>

    /**
     * Selects a new [Form] to be associated with [id],
     */
    fun selectForm(id: String, formToSelect: Form)

    /**
     * Returns a [Form] selection for the provided [listing], null if none selection could be made.
     */
    fun findSelectedForm(listing: Listing): Form?
}
