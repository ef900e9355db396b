package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.ActionsViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.LoginRegister]
 */
interface ActionsViewHolderCreator {

    /**
     * Create an [ActionsViewHolder]
     */
    fun createViewHolder(view: View): ActionsViewHolder
}
