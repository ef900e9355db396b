/*
 * Exposes observable form-list state (the forms, whether any exist, the selected value and whether
 * one is selected), plus a stock-status source, all refreshed together through setForms.
 */
package com.obvador.platform.view.formselection.form.picker.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.stock.StockStatusSource

interface FormListViewModel {
  val stockTypeViewModel: StockStatusSource

  val forms: LiveData<List<UiFormWithStock>?>
  val hasForms: LiveData<Boolean>
  val selectedValue: LiveData<String?>
  val hasSelection: LiveData<Boolean>

  fun setForms(formList: List<UiFormWithStock>)
}
