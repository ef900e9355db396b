/*
 * Supplies AccountDetailViewHolder as the EmptyStateViewHolder, whose bind takes Welcome items,
 * around the view the caller passes.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.AccountDetailViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.EmptyStateViewHolder

/**
 * Factory to [EmptyStateViewHolder]
 */
class EmptyStateViewHolderFactory : EmptyStateViewHolderCreator {

    override fun createViewHolder(view: View): EmptyStateViewHolder = AccountDetailViewHolder(view)
}
