/*
 * Maps a nullable StockStatus onto two boolean LiveData flags exposed through StockStatusSource.
 * updateStatus writes both flags on every call, so at most one of them is true.
 */
package com.obvador.platform.view.formselection.stock

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.model.StockStatus

class StockStatusPresenter : StockStatusSource {

    private val mutableOutOfStock = MutableLiveData<Boolean>()
    private val mutableLowOnStock = MutableLiveData<Boolean>()

    override fun updateStatus(stockStatus: StockStatus?) {
        when (stockStatus) {
            StockStatus.LowOnStock -> {
                // Assigning value must happen on the main thread.
                outOfStock.value = false
                lowOnStock.value = true
            }
            StockStatus.OutOfStock -> {
                outOfStock.value = true
                lowOnStock.value = false
            }
            // A null status counts as in stock, so both flags are cleared.
            null, StockStatus.InStock -> {
                outOfStock.value = false
                lowOnStock.value = false
            }
        }
    }

    override val outOfStock: MutableLiveData<Boolean>
        get() = mutableOutOfStock

    override val lowOnStock: MutableLiveData<Boolean>
        get() = mutableLowOnStock

}
