/*
 * Supplies Koin parameters holding the fragment activity that getFragmentActivity derives from the
 * product detail view's context, built every time it is invoked.
 */
package com.obvador.app.client.view.product.detail.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class HotTopicProductDetailKoinParamsB(private val view: HotTopicProductDetailView) : () -> ParametersHolder by {
    parametersOf(view.context.getFragmentActivity())
}
