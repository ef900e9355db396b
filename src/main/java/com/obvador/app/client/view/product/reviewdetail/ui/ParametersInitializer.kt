/*
 * Wraps the context of the view's binding root in Koin parameters, so the binding must exist
 * before invoke runs.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ParametersInitializer(
    private val view: HotTopicReviewDetailView
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(view.binding.root.context)
    }

}
