/*
 * Supplies AccountSectionViewHolder as the DividerViewHolder, whose bind takes Title items, around
 * the view the caller passes.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.AccountSectionViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.DividerViewHolder

/**
 * Factory to [DividerViewHolder]
 */
class DividerViewHolderFactory : DividerViewHolderCreator {

    override fun createViewHolder(view: View): DividerViewHolder = AccountSectionViewHolder(view)
}
