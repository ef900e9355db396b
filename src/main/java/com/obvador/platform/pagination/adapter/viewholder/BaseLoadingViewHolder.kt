package com.obvador.platform.pagination.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An abstract view holder that will be added while the pagination
 * is loading a list of content.
 */
abstract class BaseLoadingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Hook to trigger the initialization of this view holder.
     */
    abstract fun bind()
}
