package com.obvador.platform.view.barcodescanner.view

import com.obvador.platform.core.ui.BaseFragment

import org.koin.core.parameter.parametersOf

/**
 * Create a manual fragment
 */
@Suppress("MemberVisibilityCanBePrivate","unused")
open class BarcodeManualFragment : BaseFragment() {

    //region Instance
    private val viewModel: ManualKoinComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        ManualViewModelResolver(this, null, { parametersOf(ManualFragmentProvider(this)) }))
    //endregion

    //region Extra
    override fun getSecondaryDelegate(): ManualKoinComponent = viewModel
    //endregion
}
