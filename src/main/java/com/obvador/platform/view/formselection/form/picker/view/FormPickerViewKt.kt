/*
 * Wires a FormPickerView to a selection provider or handler, and builds accessibility text for a
 * form's view; each helper acts only when its required inputs are non-null.
 */
@file:JvmName("FormPickerViewKt")

package com.obvador.platform.view.formselection.form.picker.view

import android.view.View
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.StringIds
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.formselection.handler.SelectionProvider

/**
 * Binds the forms and sets up the [selectFormAction] to select a form using the [selectionProvider].
 */
internal fun <T : SelectableProduct> FormPickerView.bindSelectForm(
    forms: List<UiFormWithStock>?,
    selectionProvider: SelectionProvider<T>?
) {
    // A null list or provider skips the call, so the view keeps showing whatever it had before.
    if (forms != null && selectionProvider != null) {
        showForms(forms, selectionProvider::selectForm)
    }
}

/**
 * Binds the forms and sets up the [selectFormAction] to select a form using the [selectionHandler].
 */
internal fun <T : SelectableProduct> FormPickerView.bindSelectFormWithKey(
    forms: List<UiFormWithStock>?,
    mainId: String?,
    selectionHandler: SelectionHandler<T>?
) {
    if (forms != null && mainId != null && selectionHandler != null) {
        // mainId is captured, so every form selected here is reported under that key.
        showForms(forms) { form -> selectionHandler.selectForm(mainId, form) }
    }
}

internal fun View.applyContentDescription(
    formContentDescriptionValue: String?,
    formContentDescriptionIsSelected: Boolean?,
    formContentDescriptionIsOutOfStock: Boolean?
) {
    // A null base value leaves any existing description unchanged.
    if (formContentDescriptionValue != null) {

        var formContentDescription = formContentDescriptionValue

        // Only an explicit true adds the suffix; null counts as false.
        if (formContentDescriptionIsSelected == true) {
            formContentDescription += " ${this.resources.getString(StringIds.formSelected)}"
        }

        // Suffixes stack in this order, separated by spaces: the value, then the selected text,
        // then the out-of-stock text.
        if (formContentDescriptionIsOutOfStock == true) {
            formContentDescription += " ${this.resources.getString(StringIds.formOutOfStock)}"
        }

        contentDescription = formContentDescription
    }
}
