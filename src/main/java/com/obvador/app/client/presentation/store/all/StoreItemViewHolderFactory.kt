/*
 * Creates a StoreItemViewHolder for each row the adapter needs, passing on the context, parent and
 * selection listener.
 */
package com.obvador.app.client.presentation.store.all

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.presentation.store.StoreWriter
import javax.inject.Inject

class StoreItemViewHolderFactory @Inject constructor() : StoreListItemFactory {

    override fun createItem(context: Context, parent: ViewGroup, storeSelectedListener: StoreWriter?): StoreListItem {
        return StoreItemViewHolder(context, parent, storeSelectedListener)
    }

}
