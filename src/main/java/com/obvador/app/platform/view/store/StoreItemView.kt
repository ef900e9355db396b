package com.obvador.app.platform.view.store

import android.view.View
import com.obvador.app.platform.domain.models.Store

/**
 * Defines required methods for store item view.
 *
 */
interface StoreItemView {

    /**
     * Returns the created view.
     *
     * @return Item view for the store.
     */
    val itemView: View

    /**
     * Binds the view with [Store]
     *
     * @param store to bind to
     */
    fun bind(store: Store)
}
