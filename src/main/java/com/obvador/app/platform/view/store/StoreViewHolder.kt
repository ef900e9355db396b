/*
 * Base RecyclerView holder for store rows; subclasses fill their views from a Store in bind.
 */
package com.obvador.app.platform.view.store

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.models.Store

abstract class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(store: Store)
}
