/*
 * Wraps an already inflated view in the stock LoadingViewHolder, whose bind leaves the layout as
 * inflated.
 */
package com.obvador.platform.pagination.adapter.factory

import android.view.View
import com.obvador.platform.pagination.adapter.viewholder.BaseLoadingViewHolder
import com.obvador.platform.pagination.adapter.viewholder.LoadingViewHolder

class DefaultLoadingViewHolderFactory : LoadingViewHolderFactory {
    override fun createViewHolder(view: View): BaseLoadingViewHolder {
        return LoadingViewHolder(view)
    }
}
