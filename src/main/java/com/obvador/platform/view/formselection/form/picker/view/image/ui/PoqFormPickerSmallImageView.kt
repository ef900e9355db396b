/*
 * Shows the forms as a list of small images inside a FormPickerFrame. The view adds one
 * ComposeView as a child when it is built, and each bindForms call replaces that view's content
 * with FormPickerSmallImage.
 */
package com.obvador.platform.view.formselection.form.picker.view.image.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.ComposeView
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.view.FormPickerFrame

/**
 * The product list row's form picker: shows the listing's forms as a row of small images.
 */
open class PoqFormPickerSmallImageView(context: Context, attrs: AttributeSet?) : FormPickerFrame(context, attrs) {

    /**
     * Created and attached as a child during construction, so bindForms can set content on it
     * right away.
     */
    private val composeView = ComposeView(context).also { addView(it) }

    override fun bindForms(
        forms: List<UiFormWithStock>,
        lazyListState: LazyListState,
        selectFormAction: (Form) -> Unit
    ) {
        // setContent replaces any earlier content, so only the most recently bound forms are
        // shown.
        composeView.setContent {
            FormPickerSmallImage(formList = forms, state = lazyListState, selectFormAction = selectFormAction)
        }
    }
}
