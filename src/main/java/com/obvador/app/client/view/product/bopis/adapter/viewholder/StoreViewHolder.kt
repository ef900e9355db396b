/*
 * The base row holder for store lists: the adapter casts to this type and calls bind with the
 * mapped UiBopisStore.
 */
package com.obvador.app.client.view.product.bopis.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.view.product.bopis.model.UiBopisStore

abstract class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(store: UiBopisStore)
}
