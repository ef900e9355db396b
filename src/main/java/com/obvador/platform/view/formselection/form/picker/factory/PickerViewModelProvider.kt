/*
 * Lets callers obtain a FormPickerViewModel without knowing where it comes from.
 */
package com.obvador.platform.view.formselection.form.picker.factory

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel

interface PickerViewModelProvider {
    fun provideViewModel(): FormPickerViewModel
}
