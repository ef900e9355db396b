package com.obvador.platform.view.formselection.form.text.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * ViewModel prepared for supporting [PoqFormSectionTextView]
 */
public interface FormSectionTextViewModel {

    /**
     * The full list, out-of-stock entries included; the view decides how to show them.
     */
    public val formList: LiveData<List<UiFormWithStock>>
    /**
     * True only when the last list set is non-empty.
     */
    public val hasForms: LiveData<Boolean>

    /**
     * Updates the selectable form list state
     */
    public fun setForms(formList: List<UiFormWithStock>)
}
