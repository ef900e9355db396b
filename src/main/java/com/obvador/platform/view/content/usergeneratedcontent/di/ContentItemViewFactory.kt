/*
 * Koin definition for the view-package UserGeneratedContentDetailsView, which is imported under an
 * alias so it cannot be confused with the ui-package type that has the same simple name. It builds
 * the report fragment delegate around a caller-supplied DataProvider.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.view.content.usergeneratedcontent.view.PoqReportUserGeneratedContentFragmentDelegate
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentDetailsView as UserGeneratedContentActionItemView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentItemViewFactory : (Scope, ParametersHolder) -> UserGeneratedContentActionItemView {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserGeneratedContentActionItemView {
        // The DataProvider must be the first parameter passed when resolving, because
        // destructuring takes element zero.
        val (dataProvider: DataProvider) = parameters

        return PoqReportUserGeneratedContentFragmentDelegate(dataProvider)
    }
}
