/*
 * Drives a step-by-step form picker. loadForms takes the pending selection from the add-to-cart
 * view model. Each submitForm runs SelectForm on the chosen form: an incomplete result becomes the
 * next step, whose first remaining list is emitted as a SelectForm event with a new title. A
 * complete result passes all submitted forms to the formSelected callback and emits
 * EmptySelection. loadForms must run first.
 */
package com.obvador.platform.view.formselection.form.picker.viewmodel

import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapper
import com.obvador.platform.view.formselection.form.picker.model.FormPickerModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class FormPickerController(
  private val mainAddToCartViewModel: MainAddToCartViewModel,
  private val domainToUiListFormWithStockMapper: DomainToUiListFormWithStockMapper,
  private val processFormSelection: SelectForm
) : FormPickerInteractor {

  /**
   * Latest incomplete selection step; null until loadForms finds forms, and submitForm does
   * nothing while it is null.
   */
  private var selectionGroup: ProductSelection.IncompleteSelectionResult<*>? = null

  /**
   * Buffered so trySend from these non-suspending methods succeeds without a waiting collector;
   * receiveAsFlow hands each event to one collector only.
   */
  private val eventChannel = Channel<FormPickerModel>(Channel.BUFFERED)
  private val events = eventChannel.receiveAsFlow()

  override val title: MutableStateFlow<String> = MutableStateFlow("")

  /**
   * Collects every submitted form across steps and is not cleared here, so the completion callback
   * gets them all in submission order.
   */
  private val selectedForms = mutableListOf<Form>()

  private fun emitLoadedForms(list: List<FormWithStock>) {
    title.value = list[0].form.name
    eventChannel.trySend(
      FormPickerModel.SelectForm(formListToSelect = domainToUiListFormWithStockMapper.mapList(list, null))
    )
  }

  override fun loadForms() {
    val formSelectionRequired = mainAddToCartViewModel.formSelectionRequired.value
    // Continues only when the first remaining list exists and is non-empty, e.g.
    // formListLeftToSelect = [[]] emits nothing and leaves selectionGroup unchanged.
    formSelectionRequired?.currentSelection?.takeIf { it.formListLeftToSelect.isNotEmpty() && it.formListLeftToSelect[0].isNotEmpty() }
      ?.let {
        selectionGroup = it
        emitLoadedForms(it.formListLeftToSelect[0])
      }
  }

  override val pickerEvents: Flow<FormPickerModel>
    get() = events

  override fun submitForm(form: Form) {
    selectedForms.add(form)
    selectionGroup?.let {
      val result = processFormSelection.select(
        forms = it.formList.map { formWithStockList -> formWithStockList.map { it.form } },
        variants = it.possibleVariant,
        selectedForms = it.selectedFormList,
        formToSelect = form
      )
      when (result) {
        is ProductSelection.CompleteSelectionResult<*> -> {
          mainAddToCartViewModel.formSelectionRequired.value?.formSelected?.invoke(selectedForms)
          eventChannel.trySend(FormPickerModel.EmptySelection)
        }

        is ProductSelection.IncompleteSelectionResult<*> -> {
          selectionGroup = result
          emitLoadedForms(result.formListLeftToSelect[0])
        }
      }
    }
  }
}
