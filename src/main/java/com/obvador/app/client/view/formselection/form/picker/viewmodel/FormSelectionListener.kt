/*
 * Callback through which a picker reports the Form that the user chose.
 */
package com.obvador.app.client.view.formselection.form.picker.viewmodel

import com.obvador.platform.component.product.selection.domain.model.Form

open interface FormSelectionListener {
    fun selectForm(form: Form)
}
