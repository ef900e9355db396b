/*
 * Koin definition that returns a new PoqFormPickerSmallImage on every call, exposed as
 * SmallImageComposable. The scope and the parameters are not read, so nothing needs to be bound
 * for it.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerSmallImage
import com.obvador.platform.view.formselection.form.picker.view.image.ui.SmallImageComposable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [PoqFormPickerSmallImage] instance.
 */
internal object ImagePickerUiDefinition : (Scope, ParametersHolder) -> SmallImageComposable {
    override fun invoke(scope: Scope, params: ParametersHolder): SmallImageComposable {
        return PoqFormPickerSmallImage()
    }
}
