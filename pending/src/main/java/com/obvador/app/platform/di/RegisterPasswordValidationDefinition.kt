/*
 * Koin definition that yields a getter for the register password Validation; it resolves the
 * SettingSource from the scope once and hands it to RegisterPasswordValidationGetter.
 */
package com.obvador.app.platform.di

import com.obvador.platform.view.account.inputform.model.Validation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterPasswordValidationDefinition :
    Function2<Scope, ParametersHolder, () -> Validation<String>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): () -> Validation<String> {
        return RegisterPasswordValidationGetter(settingSource = scope.get())
    }
}
