/*
 * Base row holder for the nearby list. The adapter depends only on bind, which takes the row's
 * store and the listener, and that listener may be null.
 */
package com.obvador.app.client.presentation.store.nearby

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter

abstract class NearbyStoreViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(
    itemView
) {
    abstract fun bind(store: Store, storeWriter: StoreWriter?)
}
