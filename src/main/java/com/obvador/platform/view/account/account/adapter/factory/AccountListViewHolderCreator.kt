package com.obvador.platform.view.account.account.adapter.factory

import android.view.ViewGroup
import com.obvador.platform.view.account.account.adapter.viewholder.AccountContentViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Custom]
 */
interface AccountListViewHolderCreator {

    /**
     * Create an [AccountContentViewHolder]
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): AccountContentViewHolder
}
