/*
 * Creates view holders for form picker rows and gives each one a picker view model provider plus
 * the selection callback supplied at construction. The provider comes from Koin by default, and
 * subclasses can supply another one by overriding resolveFactory.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.dependencyprovider

import android.view.View
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.ViewIds
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerItemViewHolder
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerViewHolder
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import com.obvador.platform.view.formselection.form.picker.factory.PickerViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class FormPickerDependencyProvider(private val selectFormAction: (Form) -> Unit) : PickerAdapterFactory,
    KoinComponent {

    override fun createAdapter(view: View): FormPickerViewHolder {
        // Each holder gets the same callback and the fixed ViewIds.FORM_BUTTON_TAG, and a new
        // provider lookup on every call.
        return FormPickerItemViewHolder(view, resolveFactory(), selectFormAction, ViewIds.FORM_BUTTON_TAG)
    }

    protected open fun resolveFactory(): PickerViewModelProvider {
        // Koin's get throws at runtime if no PickerViewModelProvider definition is registered.
        return get()
    }
}
