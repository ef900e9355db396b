/*
 * Read-only stock contract: consumers observe outOfStock and lowOnStock, and updateStatus drives
 * both flags.
 */
package com.obvador.platform.view.formselection.stock

import androidx.lifecycle.LiveData
import com.obvador.platform.model.StockStatus

interface StockStatusSource {

    val outOfStock: LiveData<Boolean>

    val lowOnStock: LiveData<Boolean>

    fun updateStatus(stockStatus: StockStatus?)

}
