/*
 * Backs a single form row: bindForm copies each field of a UiFormWithStock into its own
 * MutableLiveData or StateFlow and pushes the form's stock type to the stock-status source, so
 * rebinding the same instance replaces all earlier values.
 */
package com.obvador.platform.view.formselection.form.picker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormCustomData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.stock.StockStatusSource
import kotlinx.coroutines.flow.MutableStateFlow

internal class FormPickerViewModelImpl(
  override val stockTypeViewModel: StockStatusSource
) : FormPickerViewModel {
  override val selected: MutableLiveData<Boolean> = MutableLiveData()
  override val formName: MutableLiveData<String?> = MutableLiveData()
  override val value: MutableLiveData<String?> = MutableLiveData()
  override val imageUrl: MutableLiveData<String?> = MutableLiveData()
  override val details: MutableLiveData<Price?> = MutableLiveData()
  /**
   * These two fields sit outside the interface and are reachable only through this concrete type.
   */
  val selectedForm: MutableLiveData<Form?> = MutableLiveData()
  val formState: MutableStateFlow<FormCustomData?> = MutableStateFlow(null)

  override fun bindForm(form: UiFormWithStock) {
    selected.value = form.isSelected
    formName.value = form.form.name
    value.value = form.form.value
    imageUrl.value = form.form.imageUrl
    selectedForm.value = form.form
    stockTypeViewModel.updateStatus(form.stockType)
    // The price is exposed only when arePricesDifferent is true and is otherwise set to null, e.g.
    // a rebind with equal prices hides a previously shown price.
    details.value = if (form.arePricesDifferent) form.price else null
    formState.value = form.customData
  }
}
