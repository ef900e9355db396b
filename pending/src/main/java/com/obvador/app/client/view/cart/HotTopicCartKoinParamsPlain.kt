/*
 * Wraps the hosting cart view's context into a Koin parameter holder; the context is read on each
 * invocation rather than when the resolver is built.
 */
package com.obvador.app.client.view.cart

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameter resolver for the hosting [HotTopicCartView.getContext].
 */
private class HotTopicCartKoinParamsPlain(private val view: HotTopicCartView) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(view.context)
    }
}
