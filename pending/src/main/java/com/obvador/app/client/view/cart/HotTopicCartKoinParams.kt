package com.obvador.app.client.view.cart

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Builds Koin parameter holders from the hosting [HotTopicCartView].
 *
 * @property view hosting cart view whose [HotTopicCartView.getContext] is passed as the parameter.
 */
private class HotTopicCartKoinParams(private val view: HotTopicCartView) : () -> ParametersHolder {
    /**
     * Looked up on each call, so it uses the view's context at the time of injection.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(view.context)
    }
}
