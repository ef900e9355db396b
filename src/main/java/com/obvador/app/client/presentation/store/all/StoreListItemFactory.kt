/*
 * Creates StoreListItem rows inside a parent ViewGroup, taking an optional store selection
 * listener.
 */
package com.obvador.app.client.presentation.store.all

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.presentation.store.StoreWriter

interface StoreListItemFactory {
    fun createItem(context: Context, parent: ViewGroup, storeSelectedListener: StoreWriter?): StoreListItem
}
