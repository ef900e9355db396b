/*
 * Remembers one chosen Form per listing id in a StateFlow map that collectors can observe.
 * selectForm records an explicit choice. findSelectedForm returns the stored choice or, on the
 * first lookup, derives a default from the listing's forms and stores that too, so a lookup can
 * emit a new map.
 */
package com.obvador.platform.view.product.list.viewmodel

import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SelectedFormStoreImpl : SelectedFormStore {
    override val selections: MutableStateFlow<Map<String, Form>> = MutableStateFlow(emptyMap())

    private fun putSelection(
        id: String,
        form: Form
    ) {
        // update applies the copy-and-set atomically and retries if another writer changed the map
        // meanwhile; the copy gives a new map instance, and an id already present is overwritten.
        selections.update { selectionsMap ->
            selectionsMap.toMutableMap().apply {
                this[id] = form
            }
        }
    }

    private fun findFormList(listing: Listing): List<Form>? {
        // Search by first found FormSelectionField
        return listing.forms.firstOrNull { formList ->
            formList.isNotEmpty() && formList[0] is FormSelectionField
        } ?: listing.forms.firstOrNull { formList ->
            // Search by first found form with subForms
            formList.isNotEmpty() && formList[0].subForms != null
        }
    }

    private fun pickSelectedForm(
        formList: List<Form>,
        listing: Listing
    ): Form {
        // Only the first variant group is checked, which the caller guards by requiring a
        // non-empty variantGroups; for forms A and B with the group listing B this yields B, and
        // with neither listed it yields A.
        return formList.firstOrNull { form ->
            // if some are associated to the group listing, pick the first
            listing.variantGroups[0].formsIds.contains(form.id)
        } ?: formList.first() // pick first one if it couldnt find a matched one
    }

    override fun selectForm(
        id: String,
        formToSelect: Form
    ) {
        putSelection(id, formToSelect)
    }

    override fun findSelectedForm(listing: Listing): Form? {
        val selectedForm = selections.value[listing.id]

        // A stored choice wins even if the listing's forms have changed; when no default can be
        // derived nothing is stored, so the search runs again on the next call.
        return selectedForm ?: run {
            val formList = findFormList(listing)
            when {
                listing.variantGroups.isNotEmpty() && formList != null && formList.isNotEmpty() -> {
                    val newSelectedForm = pickSelectedForm(formList, listing)
                    putSelection(listing.id, newSelectedForm)
                    // Now select the requested listing
                    newSelectedForm
                }
                else -> null
            }
        }
    }
}
