/*
 * Returns a fresh EmptyResult as the ResultMarker on every call, reading nothing from the scope or
 * parameters.
 */
package com.obvador.app.platform.di

import com.obvador.platform.poqresult.EmptyResult
import com.obvador.platform.poqresult.ResultMarker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object EmptyResultFactory : Function2<Scope, ParametersHolder, ResultMarker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultMarker = EmptyResult()
}
