/*
 * Supplies Koin parameters holding the inseam view's context, reading the context again on each
 * call.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class InseamParametersProvider(private val view: HotTopicInseamFormPickerGridView) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.context)
}
