package com.obvador.platform.view.catalogue.categoriesv2.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 *
 * Base Ui Category view holder, let you customize category viewholders if needed
 */
abstract class BaseUiCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called on every rebind, so implementations must fully reset the view from the given model.
     */
    abstract fun bind(uiCategory: UiCategory)
}
