/*
 * Error-row holder that connects the layout's retry button to the callback.
 */
package com.obvador.platform.pagination.adapter.viewholder

import android.view.View
import android.widget.Button
import com.obvador.platform.pagination.PaginationViewRes

internal open class ErrorViewHolder(
    private val view: View,
    private val retryAction: () -> Unit
) : BaseErrorViewHolder(view) {

    override fun bind() {
        // requireViewById throws if the layout lacks this id, and each rebind replaces the
        // listener rather than adding another.
        view.requireViewById<Button>(PaginationViewRes.viewId).setOnClickListener(::onRetryClicked)
    }

    private fun onRetryClicked(view: View) {
        retryAction()
    }
}
