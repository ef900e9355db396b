/*
 * Registers Koin factories for the category-tree and deep-link interactors, each resolving its two
 * constructor arguments from the container, so every injection gets a new instance.
 */
package com.obvador.platform.component.categories.domain.di

import com.obvador.platform.component.categories.domain.interactor.CategoryTreeInteractor
import com.obvador.platform.component.categories.domain.interactor.CategoryTreeInteractorImpl
import com.obvador.platform.component.categories.domain.interactor.DeepLinkInteractor
import com.obvador.platform.component.categories.domain.interactor.UriDeepLinkInteractor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each definition is registered both unqualified and under a "Platform"-prefixed name.
val categoriesDomainRepositoryModule: Module = module(createdAtStart = false) {

    factory<CategoryTreeInteractor> {
        CategoryTreeInteractorImpl(get(), get())
    }
    // The qualifier is built from the interface's fully qualified class name with Platform in
    // front, and each binding is its own definition that creates its own instance.
    factory<CategoryTreeInteractor>(named("Platform${CategoryTreeInteractor::class.java.name}")) {
        CategoryTreeInteractorImpl(get(), get())
    }

    factory<DeepLinkInteractor> {
        UriDeepLinkInteractor(get(), get())
    }
    factory<DeepLinkInteractor>(named("Platform${DeepLinkInteractor::class.java.name}")) {
        UriDeepLinkInteractor(get(), get())
    }
}
