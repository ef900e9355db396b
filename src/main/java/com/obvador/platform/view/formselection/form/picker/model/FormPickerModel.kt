package com.obvador.platform.view.formselection.form.picker.model

import com.obvador.platform.view.formselection.form.model.UiFormWithStock

sealed interface FormPickerModel {

    /**
     * The forms to be displayed by the picker
     *
     * @property formListToSelect the list of forms to be displayed
     */
    data class SelectForm(val formListToSelect: List<UiFormWithStock>) : FormPickerModel

    /**
     * Means there are no forms to pick, as opposed to a SelectForm with an empty list.
     */
    object EmptySelection : FormPickerModel
}
