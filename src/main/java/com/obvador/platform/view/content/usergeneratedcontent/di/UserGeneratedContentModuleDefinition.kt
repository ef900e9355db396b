/*
 * Declares every binding of the user generated content view layer in one Koin module. Each
 * interface is bound twice: once without a qualifier, which plain get calls resolve, and once
 * under a qualifier made of the string Platform followed by the interface's fully qualified Java
 * class name, which is always a factory. With factoryFor both bindings are factories; with
 * singleFor the unqualified binding is a single, so screen content and detail views are shared
 * while the qualified lookup still builds new ones. The definitions come from the objects in this
 * package, and several of them need caller-supplied parameters.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.mapper.CustomDataMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.DomainToUiUserGeneratedContentItemMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.DomainToUiUserGeneratedContentUserMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentDetailsMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentPagingMapper
import com.obvador.platform.view.content.usergeneratedcontent.ui.PoqUserGeneratedContentCarouselItemContent
import com.obvador.platform.view.content.usergeneratedcontent.ui.ReportUserGeneratedContentScreenContent
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentDetailsItemView
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentDetailsView
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentScreenContent
import com.obvador.platform.view.content.usergeneratedcontent.view.CustomUiReportContentEventHandler
import com.obvador.platform.view.content.usergeneratedcontent.view.CustomUiUserGeneratedContentEventHandler
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentDetailsView as UserGeneratedContentActionItemView
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentSheetView
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentActions
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentController
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 *
 * [UserGeneratedContentModuleDefinition] is the class where the [org.koin.core.module.Module] of the entire user
 * generated content view module is declared
 */
@Suppress("LargeClass")
internal object UserGeneratedContentModuleDefinition {

    /**
     * Configure entire UGC view dependencies
     *
     * @param module
     */
    fun configure(module: Module) {

        // Inside with(module), the private Module extension helpers can be called bare.
        // Dependencies between these bindings are resolved when get is called, so the order of
        // registration here does not matter.
        with(module) {

            // Resolving this binding needs a DataProvider as the first parameter.
            factoryFor<UserGeneratedContentSheetView>(
                ContentHolderFactory
            )

            // The controller is a factory, so a direct get returns a new instance each time.
            // ContentViewModelActivityFactory shares one through the activity's ViewModelStore,
            // and its fallback resolves this same binding from the root scope.
            factoryFor<UserGeneratedContentController>(
                ContentViewModelFactory
            )

            // Resolving this binding needs a Context as the first parameter, because the
            // definition uses it to reach the hosting activity.
            factoryFor<UserGeneratedContentActions>(
                ContentViewModelActivityFactory
            )

            // The mappers below are factories, so each component that resolves one gets its own
            // instance.
            factoryFor<UserGeneratedContentPagingMapper>(
                ContentViewModelMapperFactory
            )

            factoryFor<DomainToUiUserGeneratedContentItemMapper>(
                ContentInputMapperFactory
            )

            factoryFor<DomainToUiUserGeneratedContentUserMapper>(
                ContentSourceMapperFactory
            )

            factoryFor<UserGeneratedContentDetailsMapper>(
                ContentMapperFactory
            )

            // By default the unqualified and the qualified bindings both yield a
            // NullCustomDataMapper.
            factoryFor<CustomDataMapper>(
                ContentItemMapperFactory
            )

            // As a single, one carousel screen content instance lives as long as the Koin
            // container, while the Platform-qualified key builds a new one on each get.
            singleFor<UserGeneratedContentScreenContent>(
                definition = ContentPresenterSingleton
            )

            singleFor<PoqUserGeneratedContentCarouselItemContent>(
                ContentControllerSingleton
            )

            // This is the ui-package UserGeneratedContentDetailsView. The view-package type with
            // the same simple name is bound below through its alias, and since their class names
            // differ, both the unqualified keys and the Platform qualifiers stay distinct.
            singleFor<UserGeneratedContentDetailsView>(
                ContentRouterSingleton
            )

            singleFor<UserGeneratedContentDetailsItemView>(
                ContentViewStateSingleton
            )

            factoryFor<CustomUiUserGeneratedContentEventHandler>(
                ContentAdapterFactory
            )

            // This is the aliased view-package details view. It needs a DataProvider as the first
            // parameter, and as a factory it builds a new delegate for each lookup.
            factoryFor<UserGeneratedContentActionItemView>(
                ContentItemViewFactory
            )

            // The report screen content is kept as one shared unqualified instance, like the other
            // screen content bindings.
            singleFor<ReportUserGeneratedContentScreenContent>(
                ContentNavigatorSingleton
            )

            // The report event handler is a factory in both bindings, so each lookup gets a new
            // handler.
            factoryFor<CustomUiReportContentEventHandler>(
                definition = ContentViewFactory
            )
        }
    }

    /**
     * Registers [definition] as a factory, once without qualifier and once under the platform qualifier.
     */
    private inline fun <reified T : Any> Module.factoryFor(noinline definition: Definition<T>) =
        listOf(
            factory(definition = definition),
            factory(named("Platform" + T::class.java.name), definition)
        )

    /**
     * Registers [definition] as a singleton without qualifier and as a factory under the platform qualifier.
     */
    private inline fun <reified T : Any> Module.singleFor(noinline definition: Definition<T>) =
        listOf(
            single(definition = definition),
            factory(named("Platform" + T::class.java.name), definition)
        )
}
