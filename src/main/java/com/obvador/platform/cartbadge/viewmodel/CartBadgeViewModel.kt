package com.obvador.platform.cartbadge.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.view.base.Lifecycle

/**
 * Exposes the cart badge text and visibility; start and stop come from Lifecycle.
 */
interface CartBadgeViewModel: Lifecycle {

    /**
     * Shows the current items slot badge count.
     *
     * @return the current badge count value
     */
    val count: LiveData<String>

    /**
     * Shows if the current badge cart count is visible.
     *
     * @return if the badge is visible
     */
    val visible: LiveData<Boolean>

}
