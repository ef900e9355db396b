package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.DividerViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Title]
 */
interface DividerViewHolderCreator {

    /**
     * Create an [DividerViewHolder]
     */
    fun createViewHolder(view: View): DividerViewHolder
}
