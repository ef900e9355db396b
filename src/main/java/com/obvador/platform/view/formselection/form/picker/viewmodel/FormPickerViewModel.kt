/*
 * Observable state for one form row in the picker (selection flag, name, value, image URL and
 * optional price), filled from a UiFormWithStock through bindForm.
 */
package com.obvador.platform.view.formselection.form.picker.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.stock.StockStatusSource

interface FormPickerViewModel {
  val stockTypeViewModel: StockStatusSource

  val selected: LiveData<Boolean>
  val formName: LiveData<String?>
  val value: LiveData<String?>
  val imageUrl: LiveData<String?>
  val details: LiveData<Price?>

  fun bindForm(form: UiFormWithStock)
}
