/*
 * Registers Koin definitions that supply PoqImageCarousel and PoqImageCarouselItem for the two
 * renderer interfaces, with no qualifier and with a qualified lookup.
 */
package com.obvador.platform.view.content.banner.di

import com.obvador.platform.view.content.banner.ui.ImageCarouselItemRenderer
import com.obvador.platform.view.content.banner.ui.ImageCarouselRenderer
import com.obvador.platform.view.content.banner.ui.PoqImageCarousel
import com.obvador.platform.view.content.banner.ui.PoqImageCarouselItem
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Banner Modules.
 *
 */
val bannerCarouselViewModelModule = module {
    // Each renderer is registered as a singleton and as a "Platform"-qualified factory sharing the same definition
    val imageCarouselRenderer: Definition<ImageCarouselRenderer> = { PoqImageCarousel() }
    // With no qualifier, each lookup of ImageCarouselRenderer in the Koin context returns the same
    // instance.
    single(definition = imageCarouselRenderer)
    // The qualifier is "Platform" followed by the interface's fully qualified class name, and each
    // lookup builds a new PoqImageCarousel, separate from the singleton.
    factory(named("Platform" + ImageCarouselRenderer::class.java.name), imageCarouselRenderer)

    val imageCarouselItemRenderer: Definition<ImageCarouselItemRenderer> = { PoqImageCarouselItem() }
    single(definition = imageCarouselItemRenderer)
    factory(named("Platform" + ImageCarouselItemRenderer::class.java.name), imageCarouselItemRenderer)
}
