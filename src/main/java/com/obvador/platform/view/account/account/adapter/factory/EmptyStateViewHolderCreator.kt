package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.EmptyStateViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Welcome]
 */
interface EmptyStateViewHolderCreator {

    /**
     * Create an [EmptyStateViewHolder]
     */
    fun createViewHolder(view: View): EmptyStateViewHolder
}
