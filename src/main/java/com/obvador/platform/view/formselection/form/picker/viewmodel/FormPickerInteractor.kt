/*
 * Contract for the form picker: loadForms starts a selection, submitForm advances it, and results
 * arrive as pickerEvents alongside a title state flow.
 */
package com.obvador.platform.view.formselection.form.picker.viewmodel

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.picker.model.FormPickerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FormPickerInteractor {
  fun loadForms()
  val pickerEvents: Flow<FormPickerModel>

  val title: StateFlow<String>
  fun submitForm(form: Form)
}
