package com.obvador.platform.view.catalogue.categoriesv2.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Defines a [Module] with [CategoriesModuleDefinition].
 */
object CategoriesModule {

    /**
     * createdAtStart is false, so no definition is built when the module loads; each object is
     * created only when first requested.
     */
    private val module: Module = module(createdAtStart = false) {
        CategoriesModuleDefinition.defineModule(this)
    }

    /**
     * Returns the definition [Module] that defines the Categories of the application.
     *
     * @return [Module] the definition that describes the Categories of the application.
     */
    fun getModule(): Module = module
}

/**
 * The categories screen module, under the name the application's module list loads it by.
 */
val categoryNavContainerModule: Module = CategoriesModule.getModule()
