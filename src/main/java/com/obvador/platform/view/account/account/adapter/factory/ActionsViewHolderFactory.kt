/*
 * Wraps a view the caller supplies in ActionsViewHolderImpl, the holder for LoginRegister items,
 * and inflates nothing itself.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.ActionsViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.ActionsViewHolderImpl

/**
 * Factory to [ActionsViewHolder]
 */
class ActionsViewHolderFactory : ActionsViewHolderCreator {

    override fun createViewHolder(view: View): ActionsViewHolder = ActionsViewHolderImpl(view)
}
