/*
 * Koin definition that builds the details sheet view around a DataProvider taken from the
 * resolution parameters, not from the scope.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.view.content.usergeneratedcontent.view.PoqUserGeneratedContentDetailsFragmentDelegate
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentSheetView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentHolderFactory : (Scope, ParametersHolder) -> UserGeneratedContentSheetView {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserGeneratedContentSheetView {
        // Destructuring reads the first resolution parameter, so anyone resolving this binding
        // must pass a DataProvider first, because nothing else supplies it.
        val (dataProvider: DataProvider) = parameters

        return PoqUserGeneratedContentDetailsFragmentDelegate(dataProvider)
    }
}
