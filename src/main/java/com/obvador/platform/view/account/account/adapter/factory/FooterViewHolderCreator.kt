package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.FooterViewHolder

/**
 * A View Holder creator for a [AccountItem]: [com.obvador.platform.view.account.account.model.AccountItem.Space]
 */
interface FooterViewHolderCreator {

    /**
     * Create an [FooterViewHolder]
     */
    fun createViewHolder(view: View): FooterViewHolder
}
