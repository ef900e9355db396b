/*
 * Callable wrapper that reads registerPasswordValidation from its SettingSource on every
 * invocation instead of capturing the value at construction.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.settingprovider.SettingSource
import com.obvador.platform.view.account.inputform.model.Validation

internal class RegisterPasswordValidationGetter(private val settingSource: SettingSource) :
    () -> Validation<String> {
    override fun invoke(): Validation<String> {
        return settingSource.registerPasswordValidation
    }
}
