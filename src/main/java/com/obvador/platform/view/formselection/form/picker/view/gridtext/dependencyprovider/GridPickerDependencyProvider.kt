/*
 * Creates grid picker item view holders that carry the form-selection callback, the grid item view
 * id and a view model provider fetched from Koin.
 */
package com.obvador.platform.view.formselection.form.picker.view.gridtext.dependencyprovider

import android.view.View
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.ViewIds
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerItemViewHolder
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerViewHolder
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import com.obvador.platform.view.formselection.form.picker.factory.PickerViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class GridPickerDependencyProvider(private val selectFormAction: (Form) -> Unit) :
    PickerAdapterFactory, KoinComponent {
    /**
     * Each call builds a new holder for the given view.
     */
    override fun createAdapter(view: View): FormPickerViewHolder = FormPickerItemViewHolder(
        view,
        getViewModelProvider(),
        selectFormAction,
        ViewIds.formPickerItem
    )

    /**
     * Open so subclasses can supply a different provider; the default asks Koin every time an
     * adapter is created.
     */
    protected open fun getViewModelProvider() = get<PickerViewModelProvider>()
}
