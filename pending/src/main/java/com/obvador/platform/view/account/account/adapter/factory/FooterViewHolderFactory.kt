/*
 * Turns a row view the caller has already inflated into a FooterViewHolderImpl for Space items,
 * and keeps no state between calls.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.FooterViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.FooterViewHolderImpl

/**
 * Factory to [FooterViewHolder]
 */
class FooterViewHolderFactory : FooterViewHolderCreator {

    override fun createViewHolder(view: View): FooterViewHolder = FooterViewHolderImpl(view)
}
