/*
 * Holds the form list and whether it is non-empty as LiveData; setForms sets both synchronously
 * through setValue, so it must run on the main thread.
 */
package com.obvador.platform.view.formselection.form.text.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

class FormSectionTextViewModelImpl : FormSectionTextViewModel {

    override val formList = MutableLiveData<List<UiFormWithStock>>()

    override val hasForms: MutableLiveData<Boolean> = MutableLiveData()

    override fun setForms(formList: List<UiFormWithStock>) {
        this.formList.value = formList
        this.hasForms.value = formList.isNotEmpty()
    }
}
