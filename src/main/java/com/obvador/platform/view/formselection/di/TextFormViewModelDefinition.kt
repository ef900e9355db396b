/*
 * Koin definition that returns a new FormSectionTextViewModelImpl on every call, exposed as
 * FormSectionTextViewModel. It takes nothing from the scope or the parameters.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.platform.view.formselection.form.text.viewmodel.FormSectionTextViewModel
import com.obvador.platform.view.formselection.form.text.viewmodel.FormSectionTextViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an [FormSectionTextViewModel] instance.
 */
internal object TextFormViewModelDefinition : (Scope, ParametersHolder) -> FormSectionTextViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FormSectionTextViewModel {
        return FormSectionTextViewModelImpl()
    }
}
