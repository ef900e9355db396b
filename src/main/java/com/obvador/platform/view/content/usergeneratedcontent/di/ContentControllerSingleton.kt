/*
 * Koin definition that builds the carousel item content without reading the scope or the
 * parameters. The module registers it with singleFor, so plain lookups share one instance and the
 * qualified lookup builds a new one each time.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqUserGeneratedContentCarouselItem
import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqUserGeneratedContentCarouselItemContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentControllerSingleton : (Scope, ParametersHolder) -> PoqUserGeneratedContentCarouselItemContent {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PoqUserGeneratedContentCarouselItemContent = PoqUserGeneratedContentCarouselItem()
}
