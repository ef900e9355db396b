/*
 * Contract for wrapping an inflated loading-row view in a holder that PaginationAdapter can bind.
 */
package com.obvador.platform.pagination.adapter.factory

import android.view.View
import com.obvador.platform.pagination.adapter.viewholder.BaseLoadingViewHolder

interface LoadingViewHolderFactory {
    fun createViewHolder(view: View): BaseLoadingViewHolder
}
