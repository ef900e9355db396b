package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.HeaderViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Logout]
 */
interface HeaderViewHolderCreator {

    /**
     * Create an [HeaderViewHolder]
     */
    fun createViewHolder(view: View): HeaderViewHolder
}
