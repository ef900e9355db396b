package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.ClickableAccountViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Link]
 */
interface ClickableViewHolderCreator {

    /**
     * Create an [ClickableAccountViewHolder]
     */
    fun createViewHolder(view: View): ClickableAccountViewHolder
}
