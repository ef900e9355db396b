/*
 * Holds form-list state in MutableLiveData fields that setForms rewrites in one pass from a single
 * list, and forwards the selected form's stock type to the injected stock-status source.
 */
package com.obvador.platform.view.formselection.form.picker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.stock.StockStatusSource

internal class FormListViewModelImpl(
  override val stockTypeViewModel: StockStatusSource
) : FormListViewModel {
  override val forms: MutableLiveData<List<UiFormWithStock>?> = MutableLiveData()
  override val hasForms: MutableLiveData<Boolean> = MutableLiveData()
  override val selectedValue: MutableLiveData<String?> = MutableLiveData()
  override val hasSelection: MutableLiveData<Boolean> = MutableLiveData()

  override fun setForms(formList: List<UiFormWithStock>) {
    forms.value = formList
    hasForms.value = formList.isNotEmpty()
    // Only the first form flagged isSelected counts; with none, or an empty list, hasSelection is
    // false, selectedValue is null and the stock status is left unchanged.
    val selectedForm = formList.firstOrNull { it.isSelected }
    hasSelection.value = selectedForm != null
    selectedValue.value = selectedForm?.form?.value
    selectedForm?.stockType?.let { stockTypeViewModel.updateStatus(it) }
  }
}
