package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountItem

/**
 * A [RecyclerView.ViewHolder] subclass for the binding [AccountItem]
 */
abstract class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bind UI account content to the view holder
     */
    abstract fun bind(uiAccountContent: AccountItem.Logout)
}
