package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.BoundAccountViewHolder

/**
 * A View Holder creator for the binding [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Banner]
 */
interface BoundViewHolderCreator {

    /**
     * Create an [BoundAccountViewHolder]
     */
    fun createViewHolder(view: View): BoundAccountViewHolder
}
