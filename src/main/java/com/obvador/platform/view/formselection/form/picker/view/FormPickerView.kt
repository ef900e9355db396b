package com.obvador.platform.view.formselection.form.picker.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * A view for picking form.
 */
abstract class FormPickerView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Show forms.
     *
     * @param formList the list of forms to be displayed
     * @param selectFormAction the callback to be invoked when a form is selected
     */
    abstract fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit)

    /**
     * Set the title of the picker
     */
    abstract fun setTitle(title: String)
}
