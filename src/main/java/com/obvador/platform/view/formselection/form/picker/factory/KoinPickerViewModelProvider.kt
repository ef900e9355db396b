/*
 * Supplies a FormPickerViewModel by asking Koin for one on every call to provideViewModel, behind
 * the PickerViewModelProvider interface.
 */
package com.obvador.platform.view.formselection.form.picker.factory

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class KoinPickerViewModelProvider : PickerViewModelProvider, KoinComponent {
    /**
     * Uses koin to provide view model
     */
    override fun provideViewModel() = get<FormPickerViewModel>()
}
