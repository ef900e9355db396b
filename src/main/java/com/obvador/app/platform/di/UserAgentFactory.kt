/*
 * Koin factory that creates a GlideImageLoader from the String registered under the
 * userAgentImagesRequestName qualifier. Resolution fails if no String is registered with that
 * qualifier.
 */
package com.obvador.app.platform.di

import com.obvador.platform.core.ui.GlideImageLoader
import com.obvador.platform.core.ui.ImageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserAgentFactory : Function2<Scope, ParametersHolder, ImageLoader> {

    override fun invoke(scope: Scope, params: ParametersHolder): ImageLoader =
        GlideImageLoader(scope.get<String>(qualifier = named("userAgentImagesRequestName")))
}
