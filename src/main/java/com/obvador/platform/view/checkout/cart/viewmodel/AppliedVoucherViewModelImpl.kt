package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * ViewModel description of an applied item
 *
 */
class AppliedVoucherViewModelImpl(
    private val deleteVoucherAction: (voucherItem: CartListItem.AppliedVoucherItem, extra: Any?) -> Unit
) : AppliedVoucherViewModel {

    // The data of the AppliedVoucherItem
    val appliedVoucherData = MutableLiveData<CartListItem.AppliedVoucherItem>()

    // The data to display voucher code
    private val voucherCodeData = MutableLiveData<String>()

    /**
     * Exposed as mutable so the layout can write to it.
     */
    override val voucherCode: MutableLiveData<String>
        get() = voucherCodeData

    private val loadingData = MutableLiveData<Boolean>()

    override val loading: MutableLiveData<Boolean>
        get() = loadingData

    /**
     * Stores the applied voucher item and updates [loading] and
     * [voucherCode] from it
     */
    override fun setAppliedVoucher(appliedVoucherItem: CartListItem.AppliedVoucherItem) {
        // Stored so deleteVoucher can hand the same item back.
        appliedVoucherData.postValue(appliedVoucherItem)
        loading.postValue(appliedVoucherItem.isEditMode)
        // All three updates are posted, so they reach observers together on a later main thread
        // pass.
        voucherCode.postValue(appliedVoucherItem.code)
    }

    /**
     * Invokes [deleteVoucherAction] with the stored applied voucher item
     */
    override fun deleteVoucher() {
        // Does nothing until a posted item has been delivered; the extra argument is always null.
        appliedVoucherData.value?.let { deleteVoucherAction(it, null) }
    }
}
