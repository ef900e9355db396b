package com.obvador.platform.view.barcodescanner.view

import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.DataProvider

/**
 * [DataProvider] that exposes the owning fragment
 */
internal class ScannerFragmentProvider(private val fragment: BarcodeScannerFragment) : DataProvider {

    //region Extra
    override fun getContainer(): BaseFragment = fragment
    //endregion
}
