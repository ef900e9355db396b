package com.obvador.app.platform.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.presentation.store.StoreWriter
import com.obvador.app.platform.view.store.StoreItemView

/**
 * Creates the item view of one store in the store list; a tap on it is published to the writer.
 */
interface StoreViewFactory {
    fun createStoreView(context: Context, parent: ViewGroup, storeWriter: StoreWriter): StoreItemView
}
