/*
 * Wraps the row view the caller passes in ClickableAccountViewHolderImpl, whose bind takes Link
 * items and opens the item's deep link on click.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.ClickableAccountViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.ClickableAccountViewHolderImpl

/**
 * Factory to [ClickableAccountViewHolder]
 */
class ClickableAccountViewHolderFactory : ClickableViewHolderCreator {

    /**
     * Each call builds a new holder around the given view.
     */
    override fun createViewHolder(view: View): ClickableAccountViewHolder {
        return ClickableAccountViewHolderImpl(view)
    }
}
