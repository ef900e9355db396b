/*
 * Forwards a form list to setUp only when it is non-null, and leaves the view untouched otherwise.
 */
package com.obvador.platform.view.formselection.form.text.ui

import com.obvador.platform.view.formselection.form.model.UiFormWithStock

public fun FormSectionTextViewBase.setUpIfNotNull(formList: List<UiFormWithStock>?) {
    formList?.let { form ->
        setUp(form)
    }
}
