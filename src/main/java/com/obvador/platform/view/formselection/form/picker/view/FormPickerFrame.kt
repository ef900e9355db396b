package com.obvador.platform.view.formselection.form.picker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListState
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * Frame view for displaying product forms.
 */
abstract class FormPickerFrame(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Binds forms to the view.
     *
     * @param forms the forms to be displayed
     * @param lazyListState the state of the list
     * @param selectFormAction the callback to be invoked when a form is selected
     */
    abstract fun bindForms(
        forms: List<UiFormWithStock>,
        lazyListState: LazyListState,
        selectFormAction: (Form) -> Unit
    )
}
