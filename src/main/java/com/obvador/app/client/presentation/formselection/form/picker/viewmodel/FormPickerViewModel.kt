/*
 * Feeds a form picker from the add-to-cart view model's pending form selection: loadForms shows
 * the first group of forms left to select, and each submitForm passes the chosen form to the
 * SelectForm interactor, showing the next group until the selection is complete. Titles and prices
 * depend on the fulfilment state, which is only read when the add-to-cart view model is a
 * HotTopicAddToCartProductViewModel. Models go out through a buffered channel exposed as a flow.
 */
package com.obvador.app.client.presentation.formselection.form.picker.viewmodel

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.client.domain.model.FulfilmentState
import com.obvador.app.client.view.formselection.addtocart.viewmodel.HotTopicAddToCartProductViewModel
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapper
import com.obvador.platform.view.formselection.form.picker.model.FormPickerModel
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Form picker that adjusts the picker title and the listed forms according to
 * the fulfilment state of the client add to cart view model.
 */
class FormPickerViewModel(
    private val mainAddToCartViewModel: MainAddToCartViewModel,
    private val domainToUiListFormWithStockMapper: DomainToUiListFormWithStockMapper,
    private val processFormSelection: com.obvador.platform.component.product.selection.domain.interactor.SelectForm,
    private val context: Context
) : FormPickerInteractor {

    /**
     * trySend on this buffered channel never suspends; a send into a full buffer is dropped.
     */
    private val pickerChannel = Channel<FormPickerModel>(Channel.BUFFERED)

    override val pickerEvents: Flow<FormPickerModel> = pickerChannel
        .receiveAsFlow()

    override val title = MutableStateFlow("")

    /**
     * Collects every submitted form; the whole list goes to the formSelected callback when the
     * selection completes.
     */
    private val addedForms = mutableListOf<Form>()
    /**
     * Set by loadForms and by each incomplete result; while it is null, submitForm only records
     * the form.
     */
    private var currentSelection: ProductSelection.IncompleteSelectionResult<*>? = null

    private fun fulfilmentState(): FulfilmentState? {
        // Null when the view model is another type or has no selected product type.
        return (mainAddToCartViewModel as? HotTopicAddToCartProductViewModel)
            ?.getSelectedProductType()?.value
    }

    private fun resolveFormTitle(formTitle: String): String {
        // Example: Pending or Available pick a fixed string resource whatever the form is called;
        // Unavailable or null fall back to formTitle.
        return when (fulfilmentState()) {
            FulfilmentState.Pending -> context.getString(R.string.form_size_picker_title_donation)
            FulfilmentState.Available -> context.getString(R.string.form_size_picker_title_gift_card)
            else -> formTitle
        }
    }

    private fun shouldApplyStockFilter(): Boolean {
        // Only the Unavailable state leaves the forms unchanged; any other state, null included, clears the price
        return when (fulfilmentState()) {
            FulfilmentState.Unavailable -> false
            else -> true
        }
    }

    private fun applyStockState(form: com.obvador.platform.view.formselection.form.model.UiFormWithStock)
        : com.obvador.platform.view.formselection.form.model.UiFormWithStock {
        if (!shouldApplyStockFilter()) return form
        // Example: in state Pending a mapped form loses its price; in state Unavailable it is
        // returned as mapped.
        return form.copy(price = null)
    }

    private fun updatePickerForms(forms: List<FormWithStock>) {
        // The compareAndSet loop retries until no other writer changed the title between the read
        // and the write; forms[0] needs a non-empty list, which loadForms checks before calling.
        title.apply {
            var finished = false
            while (!finished) {
                val oldValue = value
                val newValue = resolveFormTitle(forms[0].form.name)
                finished = compareAndSet(oldValue, newValue)
            }
        }
        val formList = domainToUiListFormWithStockMapper.mapList(forms, null).map {
            applyStockState(it)
        }
        pickerChannel.trySend(FormPickerModel.SelectForm(formList))
    }

    // ── FormPickerInteractor (override) ──────────────────────────────

    override fun loadForms() {
        // A null holder, a null currentSelection or an empty first group loads nothing and leaves
        // currentSelection as it was.
        val div = mainAddToCartViewModel.formSelectionRequired.value
        val selection = div?.currentSelection
        if (selection != null && selection.formListLeftToSelect.isNotEmpty() && selection.formListLeftToSelect[0].isNotEmpty()) {
            currentSelection = selection
            updatePickerForms(selection.formListLeftToSelect[0])
        }
    }

    override fun submitForm(form: Form) {
        addedForms.add(form)
        currentSelection?.let {
            val result = processFormSelection.select(
                it.formList.map { group -> group.map { item -> item.form } },
                it.possibleVariant,
                it.selectedFormList,
                form
            )
            // A complete result reports all added forms and clears the picker; an incomplete one
            // becomes the new currentSelection and shows its next group.
            when (result) {
                is ProductSelection.CompleteSelectionResult -> {
                    mainAddToCartViewModel.formSelectionRequired.value?.formSelected?.invoke(addedForms)
                    pickerChannel.trySend(FormPickerModel.EmptySelection)
                }
                is ProductSelection.IncompleteSelectionResult -> {
                    currentSelection = result
                    updatePickerForms(result.formListLeftToSelect[0])
                }
            }
        }
    }
}
