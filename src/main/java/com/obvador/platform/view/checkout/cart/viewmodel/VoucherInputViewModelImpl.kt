package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.ui.Validatable
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Add voucher cell state; applying the voucher is left to the shared cart state.
 */
class VoucherInputViewModelImpl(override val cartStateViewModel: CartStateViewModel) :
    VoucherInputViewModel {

    // The data to display voucher code
    private val voucherCodeData = MutableLiveData<String>()

    // The data of the AddVoucherItem
    val voucherItemData = MutableLiveData<CartListItem.AddVoucherItem>()

    override val voucherCode: MutableLiveData<String>
        get() = voucherCodeData

    private val loadingData = MutableLiveData<Boolean>()

    override val loading: MutableLiveData<Boolean>
        get() = loadingData

    /**
     * This function:
     * - stores the add voucher item
     * - updates the [loading] of the voucher code wrapped in the add voucher item
     */
    override fun addVoucher(addVoucherItem: CartListItem.AddVoucherItem) {
        // postValue lets this be called off the main thread, but readers see the update only after
        // the main thread runs it.
        voucherItemData.postValue(addVoucherItem)
        // The loading flag mirrors the item's edit mode flag.
        loading.postValue(addVoucherItem.isEditMode)
    }

    override fun submitVoucherInput(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>) {
        // Failed validation applies nothing.
        if (fieldResultInput is PoqResult.Success) {
            // A null code is skipped; surrounding whitespace is trimmed, so " ABC " is sent as
            // "ABC".
            voucherCode.value?.let { cartStateViewModel.applyVoucher(it.trim(), null) }
        }
    }
}
