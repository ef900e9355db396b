/*
 * Supplies Koin parameters holding the fragment activity that getFragmentActivity obtains from the
 * product detail view's context, evaluated on each invocation.
 */
package com.obvador.app.client.view.product.detail.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class HotTopicProductDetailKoinParams(
    private val view: HotTopicProductDetailView
) : () -> ParametersHolder by {
    parametersOf(view.context.getFragmentActivity())
}
