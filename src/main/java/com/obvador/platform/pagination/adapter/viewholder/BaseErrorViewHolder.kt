package com.obvador.platform.pagination.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An abstract view holder that will be used as the view holder
 * that will be rendered when the pagination fails to load a content list.
 */
abstract class BaseErrorViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Initializes the view and sets all the necessary
     * parameters to be able to retry the load when there is a pagination failure.
     */
    abstract fun bind()
}
