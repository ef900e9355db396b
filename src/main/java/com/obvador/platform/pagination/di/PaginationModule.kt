/*
 * Koin module, not created at start, that binds the pagination adapter factory, the loading and
 * error view-holder factories and the loading and error item renderers. Each binding exists once
 * unqualified and once under a qualifier made from "Platform" plus the interface's class name, so
 * the default implementation stays reachable by that name. The getter at the end returns this same
 * module value.
 */
package com.obvador.platform.pagination.di

import com.obvador.platform.pagination.adapter.factory.DefaultErrorViewHolderFactory
import com.obvador.platform.pagination.adapter.factory.DefaultLoadingViewHolderFactory
import com.obvador.platform.pagination.adapter.factory.DefaultPaginationAdapterFactory
import com.obvador.platform.pagination.adapter.factory.ErrorViewHolderFactory
import com.obvador.platform.pagination.adapter.factory.LoadingViewHolderFactory
import com.obvador.platform.pagination.adapter.factory.PaginationAdapterFactory
import com.obvador.platform.pagination.ui.PaginationErrorItemRenderer
import com.obvador.platform.pagination.ui.PaginationLoadingItemRenderer
import com.obvador.platform.pagination.ui.PoqPaginationErrorItem
import com.obvador.platform.pagination.ui.PoqPaginationLoadingItem
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each type is registered twice: unqualified, and under a "Platform"-prefixed qualifier
val paginationModule = module(createdAtStart = false) {
    // Both constructor arguments are resolved from the Koin graph on every creation, so bindings
    // for those parameter types must be loaded alongside this module.
    factory<PaginationAdapterFactory> { DefaultPaginationAdapterFactory(get(), get()) }
    factory<PaginationAdapterFactory>(qualifier = named("Platform" + PaginationAdapterFactory::class.java.name)) { DefaultPaginationAdapterFactory(get(), get()) }
    factory<LoadingViewHolderFactory> { DefaultLoadingViewHolderFactory() }
    factory<LoadingViewHolderFactory>(qualifier = named("Platform" + LoadingViewHolderFactory::class.java.name)) { DefaultLoadingViewHolderFactory() }
    factory<ErrorViewHolderFactory> { DefaultErrorViewHolderFactory() }
    factory<ErrorViewHolderFactory>(qualifier = named("Platform" + ErrorViewHolderFactory::class.java.name)) { DefaultErrorViewHolderFactory() }
    // The unqualified renderers are singletons shared by every caller, while their qualified twins
    // are factories that build a fresh instance on each request.
    single<PaginationLoadingItemRenderer> { PoqPaginationLoadingItem() }
    factory<PaginationLoadingItemRenderer>(qualifier = named("Platform" + PaginationLoadingItemRenderer::class.java.name)) { PoqPaginationLoadingItem() }
    single<PaginationErrorItemRenderer> { PoqPaginationErrorItem() }
    factory<PaginationErrorItemRenderer>(qualifier = named("Platform" + PaginationErrorItemRenderer::class.java.name)) { PoqPaginationErrorItem() }
}

/**
 * Java callers see this getter as paginationModuleOf.
 */
@JvmName("paginationModuleOf")
fun getPaginationModule(): Module = paginationModule
