/*
 * Koin definition that builds the details item view with no dependencies. Registered through
 * singleFor, it gives one shared unqualified instance and a new instance for each
 * platform-qualified lookup.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqUserGeneratedContentDetailsItem
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentDetailsItemView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentViewStateSingleton : (Scope, ParametersHolder) -> UserGeneratedContentDetailsItemView {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserGeneratedContentDetailsItemView = PoqUserGeneratedContentDetailsItem()
}
