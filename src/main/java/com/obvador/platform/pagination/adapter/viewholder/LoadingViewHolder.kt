/*
 * Loading-row holder whose bind does nothing, so the inflated layout shows unchanged.
 */
package com.obvador.platform.pagination.adapter.viewholder

import android.view.View

internal open class LoadingViewHolder(view: View) : BaseLoadingViewHolder(view) {

    override fun bind() {
        // NO-OP
    }
}
