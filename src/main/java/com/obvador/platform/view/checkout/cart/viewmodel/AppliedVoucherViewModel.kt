package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Contract for the cell showing a voucher already applied to the cart.
 */
interface AppliedVoucherViewModel {

    /**
     * Live data the voucher input
     */
    val voucherCode: LiveData<String>

    /**
     * Loading state of the voucher code item
     */
    val loading: LiveData<Boolean>

    /**
     * @param appliedVoucherItem the Applied Voucher Item
     * Stores the applied voucher item and updates [loading] and [voucherCode] from it
     */
    fun setAppliedVoucher(appliedVoucherItem: CartListItem.AppliedVoucherItem)

    /**
     * Deletes the stored applied voucher
     */
    fun deleteVoucher()
}
