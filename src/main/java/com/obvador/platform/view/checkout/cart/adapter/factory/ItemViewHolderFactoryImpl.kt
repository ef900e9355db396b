/*
 * Wraps each given row view in a new VoucherItemViewHolder, so every holder from this factory
 * binds voucher title items.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.ItemViewHolderBase
import com.obvador.platform.view.checkout.cart.adapter.viewholder.VoucherItemViewHolder

class ItemViewHolderFactoryImpl : ItemViewHolderFactory {
    override fun createViewHolder(view: View): ItemViewHolderBase {
        return VoucherItemViewHolder(view)
    }
}
