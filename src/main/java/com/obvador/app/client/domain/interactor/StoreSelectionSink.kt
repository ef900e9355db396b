/*
 * Receives the store chosen for an item. A null store is allowed.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.model.BopisStore

interface StoreSelectionSink {
    fun selectStore(itemId: String, store: BopisStore?)
}
