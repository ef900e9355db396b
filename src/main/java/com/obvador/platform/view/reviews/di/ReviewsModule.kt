package com.obvador.platform.view.reviews.di

import org.koin.dsl.module

/**
 * Reviews module holding all the dependencies related with the reviews functionality
 */
val reviewDetailViewModelModule = module(
    createdAtStart = false,
    moduleDeclaration = { with(ReviewsModuleDefinition) { defineDependencies() } }
)
