/*
 * Builds form picker view holders for image content. createAdapter wraps the given view in a
 * FormPickerItemViewHolder, passing a PickerViewModelProvider from resolveFactory, the
 * constructor's selection callback and ViewIds.IMAGE_CONTENT.
 */
package com.obvador.platform.view.formselection.form.picker.view.image.dependencyprovider

import android.view.View
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.ViewIds
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerItemViewHolder
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerViewHolder
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory
import com.obvador.platform.view.formselection.form.picker.factory.PickerViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Creates form picker items bound to the image content.
 */
open class PickerAdapterProvider(private val selectFormAction: (Form) -> Unit) : PickerAdapterFactory, KoinComponent {

    /**
     * Each call creates a new holder and calls resolveFactory again, and every holder gets the
     * same selectFormAction.
     */
    override fun createAdapter(view: View): FormPickerViewHolder =
        FormPickerItemViewHolder(
            view,
            resolveFactory(),
            selectFormAction,
            ViewIds.IMAGE_CONTENT
        )

    /**
     * Open so that a subclass can supply the provider; by default it is looked up by type through
     * Koin.
     */
    protected open fun resolveFactory(): PickerViewModelProvider = get()
}
