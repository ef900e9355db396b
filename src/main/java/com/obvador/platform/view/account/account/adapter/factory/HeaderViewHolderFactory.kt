/*
 * Supplies AccountActionViewHolder as the HeaderViewHolder, whose bind takes Logout items, around
 * the already inflated row view.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.AccountActionViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.HeaderViewHolder

/**
 * Factory to [HeaderViewHolder]
 */
class HeaderViewHolderFactory : HeaderViewHolderCreator {

    override fun createViewHolder(view: View): HeaderViewHolder = AccountActionViewHolder(view)
}
