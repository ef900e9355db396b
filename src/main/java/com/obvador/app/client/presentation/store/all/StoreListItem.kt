/*
 * Pairs a list row view with binding it from one Store.
 */
package com.obvador.app.client.presentation.store.all

import android.view.View
import com.obvador.app.platform.domain.models.Store

interface StoreListItem {

    val view: View

    fun bind(store: Store)
}
