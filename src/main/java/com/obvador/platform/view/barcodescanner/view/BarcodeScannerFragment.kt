package com.obvador.platform.view.barcodescanner.view

import com.obvador.platform.core.ui.BaseFragment

import org.koin.core.parameter.parametersOf

/**
 * Implement a fragment to scan a bar code
 */
@Suppress("MemberVisibilityCanBePrivate","unused")
open class BarcodeScannerFragment : BaseFragment() {

    //region Instance
    private val viewModel: ScannerKoinComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        ScannerViewModelResolver(this, null, { parametersOf(ScannerFragmentProvider(this)) }))
    //endregion

    //region Extra
    override fun getSecondaryDelegate(): ScannerKoinComponent = viewModel
    //endregion
}
