package com.obvador.platform.view.formselection.di

import com.obvador.platform.view.formselection.FormSelectionIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the layout identifier of the Image Picker UI.
 */
internal object LayoutNameDefinition : (Scope, ParametersHolder) -> Int {
    override fun invoke(scope: Scope, params: ParametersHolder): Int {
        // Constant value; parameters and scope are not used.
        return FormSelectionIds.SMALL_IMAGE_FORM_PICKER
    }
}
