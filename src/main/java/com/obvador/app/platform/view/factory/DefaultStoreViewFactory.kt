/*
 * Default StoreViewFactory: each call builds a new DefaultStoreItemView from the given context,
 * parent and store writer, and returns it as a StoreItemView.
 */
package com.obvador.app.platform.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.presentation.store.StoreWriter
import com.obvador.app.platform.view.store.DefaultStoreItemView
import com.obvador.app.platform.view.store.StoreItemView

class DefaultStoreViewFactory : StoreViewFactory {
    override fun createStoreView(context: Context, parent: ViewGroup, storeWriter: StoreWriter): StoreItemView =
        DefaultStoreItemView(context, parent, storeWriter)
}
