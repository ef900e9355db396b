package com.obvador.platform.component.stories.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Defines the dependencies required by the StoriesData module.
 */
public val storiesDataModule: Module = module(createdAtStart = false, moduleDeclaration = StoriesModuleDefinitions)
