/*
 * A Koin factory function that builds DefaultUriSchemeFixer with a UriHelper taken from the
 * resolving scope.
 */
package com.obvador.platform.component.links.domain.di

import com.obvador.platform.component.links.domain.util.DefaultUriSchemeFixer
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UriParserFactory : (Scope, ParametersHolder) -> UriSchemeFixer {
    /**
     * Parameters passed at injection time are ignored, and only the scope supplies the helper.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UriSchemeFixer = DefaultUriSchemeFixer(
        uriHelper = scope.get(),
    )
}
