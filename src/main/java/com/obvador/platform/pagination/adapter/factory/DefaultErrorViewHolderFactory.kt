/*
 * Builds the stock ErrorViewHolder, passing the inflated view and the retry callback through
 * unchanged.
 */
package com.obvador.platform.pagination.adapter.factory

import android.view.View
import com.obvador.platform.pagination.adapter.viewholder.BaseErrorViewHolder
import com.obvador.platform.pagination.adapter.viewholder.ErrorViewHolder

class DefaultErrorViewHolderFactory : ErrorViewHolderFactory {
    override fun createViewHolder(view: View, retryAction: () -> Unit): BaseErrorViewHolder {
        return ErrorViewHolder(view, retryAction)
    }
}
