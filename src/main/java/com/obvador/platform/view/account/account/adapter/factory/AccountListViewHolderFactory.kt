/*
 * Inflates the account content layout for a RecyclerView row and wraps it in
 * PlainAccountContentViewHolder, which binds Custom items.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.account.account.ViewIds
import com.obvador.platform.view.account.account.adapter.viewholder.AccountContentViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.PlainAccountContentViewHolder

/**
 * Factory to [AccountContentViewHolder]
 */
class AccountListViewHolderFactory : AccountListViewHolderCreator {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): AccountContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent lets the layout params from the XML root apply. attachToRoot is false
        // because RecyclerView attaches the row itself.
        val itemView = inflater.inflate(
            parent.context.resources.getResourceId(ViewIds.accountContentLayout),
            parent,
            false
        )
        // Every viewType gives this same holder class, so all rows built here share one layout.
        return PlainAccountContentViewHolder(itemView)
    }
}
