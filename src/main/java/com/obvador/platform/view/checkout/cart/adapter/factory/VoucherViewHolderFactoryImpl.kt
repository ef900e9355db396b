/*
 * Supplies a VoucherFormViewHolder for the add-voucher row, and that holder reuses the binding
 * already attached to the view.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.VoucherFormViewHolder
import com.obvador.platform.view.checkout.cart.adapter.viewholder.VoucherViewHolder

class VoucherViewHolderFactoryImpl : VoucherViewHolderFactory {
    override fun createViewHolder(view: View): VoucherViewHolder {
        return VoucherFormViewHolder(view)
    }
}
