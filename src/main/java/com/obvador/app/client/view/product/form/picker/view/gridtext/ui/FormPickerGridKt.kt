/*
 * Extension helpers that push optional product data into a HotTopicFormPickerGridView, and do
 * nothing unless every input they need is non-null.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import com.boxlunch.android.R
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.handler.SelectionProvider

fun HotTopicFormPickerGridView.applyTitle(isGiftCard: Boolean?, isDonation: Boolean?) {
    if (isGiftCard != null && isDonation != null) {
        val title = context.getString(
            when {
                isGiftCard -> R.string.form_picker_gift_card_title
                isDonation -> R.string.form_picker_donation_title
                else -> R.string.form_picker_size_title
            }
        )
        setTitle(title)
    }
}

fun <T : SelectableProduct> HotTopicFormPickerGridView.bindForms(
    forms: List<UiFormWithStock>?,
    handler: SelectionProvider<T>?,
    sizeGuideData: TitledBlock?,
) {
    if (forms != null && handler != null) {
        // The bound reference sends each form the user picks to this handler instance's
        // selectForm.
        bindFormsAndSizeGuide(forms, handler::selectForm, sizeGuideData)
    }
}
