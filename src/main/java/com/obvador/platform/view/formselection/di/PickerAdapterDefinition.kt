/*
 * Builds a form picker adapter by resolving a tagged PickerAdapterFactory and a layout identifier
 * from the scope, then wrapping both in a FormPickerAdapter. The caller's (Form) -> Unit listener
 * arrives as the first parameter and is forwarded to the factory request, so selection callbacks
 * reach it through the factory.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerAdapter
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a [FormPickerListAdapter] instance.
 */
internal object PickerAdapterDefinition : (Scope, ParametersHolder) -> FormPickerListAdapter<Any, *> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FormPickerListAdapter<Any, *> {
        val (listener: (form: Form) -> Unit) = params
        val factory = scope.get<PickerAdapterFactory>(
            qualifier = named(imageFactoryTag)
        ) {
            parametersOf(listener)
        }
        // Looked up by this exact string qualifier, so an Int binding under that name must exist
        // in the scope, or resolution fails.
        val layoutName = scope.get<Int>(
            qualifier = named("FormPickerImage LayoutName")
        )
        return FormPickerAdapter(
            formPickerImageViewHolderFactory = factory,
            layoutAlias = layoutName
        ) as FormPickerListAdapter<Any, *>
    }
}
