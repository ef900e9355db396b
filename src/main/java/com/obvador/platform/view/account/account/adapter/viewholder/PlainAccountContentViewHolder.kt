package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import com.obvador.platform.view.account.account.model.AccountItem

/**
 * An [AccountContentViewHolder] subclass to show an account content
 */
open class PlainAccountContentViewHolder(view: View) : AccountContentViewHolder(view) {

    /**
     * Binding does nothing here, so the row shows only what its layout holds.
     */
    override fun bind(uiAccountContent: AccountItem.Custom) {
    }
}
