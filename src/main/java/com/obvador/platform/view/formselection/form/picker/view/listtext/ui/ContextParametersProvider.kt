/*
 * Supplies a Koin parameter holder wrapping the given list-text view's context, freshly built on
 * each invocation.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

private class ContextParametersProvider(private val view: PoqFormPickerListTextView) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.context)
}
