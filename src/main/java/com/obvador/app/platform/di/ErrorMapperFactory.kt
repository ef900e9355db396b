/*
 * Koin factory that builds the error-string mapper from the localized timeout and generic error
 * texts, both read from the scope's Resources.
 */
package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.R
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.platform.poqresult.Notice
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorMapperFactory : Function2<Scope, ParametersHolder, Mapper<String, Notice>> {
    /**
     * The strings are read once, when the mapper is built. A configuration change after that is
     * not reflected in this instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Mapper<String, Notice> =
        PoqErrorToErrorStringMapper(
            timeOutMessage = scope.get<Resources>().getString(R.string.error_timeout),
            unknownErrorMessage = scope.get<Resources>().getString(R.string.error_generic)
        )
}
