/*
 * Write side of the store relay, pushing one Store to its observers.
 */
package com.obvador.app.platform.presentation.store

import com.obvador.app.platform.domain.models.Store

interface StoreWriter {

    fun publish(store: Store)
}
