/*
 * Supplies a Koin definition that binds UserGeneratedContentPager to a new
 * PoqUserGeneratedContentPager on each factory lookup, reading nothing from the scope or the
 * parameters.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.PoqUserGeneratedContentPager
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentPager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiServiceDefinition : (Scope, ParametersHolder) ->
UserGeneratedContentPager {
    override fun invoke(scope: Scope, params: ParametersHolder): UserGeneratedContentPager =
        PoqUserGeneratedContentPager()
}
