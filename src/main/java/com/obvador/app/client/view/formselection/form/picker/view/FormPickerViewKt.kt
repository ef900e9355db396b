/*
 * Extensions on HotTopicAmountPickerView that set its grid span count and fill it with forms, so
 * that each tap on a form is passed to a FormSelectionListener.
 */
@file:JvmName("FormPickerViewKt")

package com.obvador.app.client.view.formselection.form.picker.view

import com.obvador.app.client.view.formselection.amount.picker.view.gridtext.ui.HotTopicAmountPickerView
import com.obvador.app.client.view.formselection.form.picker.viewmodel.FormSelectionListener
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * Set span count
 */
fun HotTopicAmountPickerView.setSpanCount(spanCount: Int) = this.setUpSpanCount(spanCount)

/**
 * Set Options to show in grid layout
 */
fun HotTopicAmountPickerView.bindForms(forms: List<UiFormWithStock>?, listener: FormSelectionListener?) {
    // When either the forms or the listener is null, this call does nothing and leaves the picker
    // as it was.
    if (forms != null && listener != null) {
        showForms(forms) { listener.selectForm(it) }
    }
}
