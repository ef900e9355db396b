/*
 * Write-review fragment whose behaviour lives in a ReviewWriteDelegate that Koin injects lazily.
 * The delegate receives a DataProvider pointing back at this fragment and is returned as the
 * secondary delegate.
 */
package com.obvador.platform.view.reviews.write.view

import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.DataProvider
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class WriteReviewFragment : BaseFragment() {
    private val viewModelDelegate by inject<ReviewWriteDelegate> {
        parametersOf(object : DataProvider {
            override fun getContainer(): BaseFragment = this@WriteReviewFragment
        })
    }

    override fun getSecondaryDelegate(): ReviewWriteDelegate = viewModelDelegate
}
