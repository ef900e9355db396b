/*
 * Koin definition that wraps the caller's (Form) -> Unit listener, taken as the first parameter,
 * in a new PickerAdapterProvider. This matches the single-parameter request
 * PickerAdapterDefinition makes when it asks for a PickerAdapterFactory.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import com.obvador.platform.view.formselection.form.picker.view.image.dependencyprovider.PickerAdapterProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an [PickerAdapterFactory] instance.
 */
internal object PickerFactoryDefinition : (Scope, ParametersHolder) -> PickerAdapterFactory {
    override fun invoke(scope: Scope, params: ParametersHolder): PickerAdapterFactory {
        val (listener: (form: Form) -> Unit) = params
        return PickerAdapterProvider(listener)
    }
}
