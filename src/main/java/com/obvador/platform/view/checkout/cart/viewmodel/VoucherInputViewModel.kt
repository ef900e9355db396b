package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.ui.Validatable
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Contract for the add voucher cell, which forwards voucher submission to the shared cart state.
 */
interface VoucherInputViewModel {

    /**
     * Shared cart state that receives the voucher to apply.
     */
    val cartStateViewModel: CartStateViewModel

    /**
     * Live data the voucher input
     */
    val voucherCode: MutableLiveData<String>

    /**
     * loading state of the voucher code item
     */
    val loading: MutableLiveData<Boolean>

    /**
     * @param addVoucherItem the Add Voucher Item
     * This function:
     * - stores the add voucher item
     * - updates the [loading] of the voucher code wrapped in the add voucher item
     */
    fun addVoucher(addVoucherItem: CartListItem.AddVoucherItem)

    /**
     * @param fieldResultInput the voucher field
     * Applies the trimmed [voucherCode] when the field result is a success.
     */
    fun submitVoucherInput(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>)
}
