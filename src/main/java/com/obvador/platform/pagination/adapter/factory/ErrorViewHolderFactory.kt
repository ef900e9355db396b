/*
 * Contract for building the error-row holder from an inflated view and the adapter's retry
 * callback.
 */
package com.obvador.platform.pagination.adapter.factory

import android.view.View
import com.obvador.platform.pagination.adapter.viewholder.BaseErrorViewHolder

internal interface ErrorViewHolderFactory {
    fun createViewHolder(view: View, retryAction: () -> Unit): BaseErrorViewHolder
}
