/*
 * Callbacks for when a Store is selected or a BopisStore changes.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.platform.domain.models.Store

interface StoreListener {
  fun onStoreSelected(store: Store)

  fun onStoreChanged(bopisStore: BopisStore)
}
