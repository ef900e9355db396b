/*
 * Wires the onboarding data layer into Koin as factory definitions, so each resolution builds a
 * fresh object graph. A repository request resolves the result mapper. That pulls the onboarding
 * mapper, which pulls a list mapper over the page mapper, which in turn pulls the template and
 * theme mappers, each link looked up by a string qualifier. Koin runs these lambdas only when get
 * is called, so the order of definitions in the block does not matter. Each qualifier string must
 * match exactly between registration and lookup.
 */
package com.obvador.platform.component.onboarding.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.onboarding.data.datasource.local.localstorage.JsonOnboardingLocalDataSource
import com.obvador.platform.component.onboarding.data.datasource.local.localstorage.OnboardingLocalDataSource
import com.obvador.platform.component.onboarding.data.datasource.local.mapper.LocalOnboardingMapper as LocalToDomainOnboardingMapper
import com.obvador.platform.component.onboarding.data.datasource.local.mapper.LocalOnboardingPageMapper as LocalToDomainOnboardingPageMapper
import com.obvador.platform.component.onboarding.data.datasource.local.mapper.OnboardingTemplateMapper as LocalToDomainOnboardingTemplateMapper
import com.obvador.platform.component.onboarding.data.datasource.local.mapper.OnboardingThemeMapper as LocalToDomainOnboardingThemeMapper
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboardingPage
import com.obvador.platform.component.onboarding.data.repository.OnboardingLocalRepository
import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.component.onboarding.domain.model.Template
import com.obvador.platform.component.onboarding.domain.model.Theme
import com.obvador.platform.component.onboarding.domain.repository.OnboardingRepository
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.ResultMapper

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifiers are fully qualified Java class names, so renaming or moving a mapper class changes
 * its key; registration and lookup read the same constant, so they stay in step.
 */
private val localToDomainMapperName = LocalToDomainOnboardingMapper::class.java.name
/**
 * The "List" prefix keeps this key apart from pageMapperName, which is built from the same class,
 * e.g. "Listcom.obvador...LocalOnboardingPageMapper" versus
 * "com.obvador...LocalOnboardingPageMapper".
 */
private val listPageMapperName = "List" + LocalToDomainOnboardingPageMapper::class.java.name
private val pageMapperName = LocalToDomainOnboardingPageMapper::class.java.name
/**
 * Holds the template mapper's class name; descriptionMapperName below likewise holds the theme
 * mapper's.
 */
private val titleMapperName = LocalToDomainOnboardingTemplateMapper::class.java.name
private val descriptionMapperName = LocalToDomainOnboardingThemeMapper::class.java.name
/**
 * A plain string key rather than a class name, used both to register and to look up the result
 * mapper.
 */
private const val onboardingPoqResultMapperName = "onboardingPoqResultMapperName"

// Every definition is registered twice: under its own qualifier and under
// "<qualifier>Platform<type name>", sharing the same definition.
val onboardingDataRepositoryModule: Module = module {
    // The first constructor argument is resolved by type alone with no qualifier; the second must
    // be the named result mapper.
    val repositoryDefinition: Definition<OnboardingRepository> = {
        OnboardingLocalRepository(get(), get(named(onboardingPoqResultMapperName)))
    }
    // The repository and local data source are registered unqualified and under "Platform" plus
    // the interface name, rather than under a qualifier of their own.
    factory(definition = repositoryDefinition)
    factory(named("Platform" + OnboardingRepository::class.java.name), repositoryDefinition)

    val localDataSourceDefinition: Definition<OnboardingLocalDataSource> = {
        JsonOnboardingLocalDataSource(get())
    }
    factory(definition = localDataSourceDefinition)
    factory(named("Platform" + OnboardingLocalDataSource::class.java.name), localDataSourceDefinition)

    // Koin keys definitions by class plus qualifier, and Mapper's generic arguments are erased, so
    // the five Mapper definitions here differ only by qualifier; reusing a name would make two of
    // them collide.
    val poqResultMapperDefinition: Definition<Mapper<PoqResult<Onboarding, Notice>, PoqResult<LocalOnboarding, Notice>>> = {
        ResultMapper(get(named(localToDomainMapperName)))
    }
    factory(named(onboardingPoqResultMapperName), poqResultMapperDefinition)
    factory(
        named(onboardingPoqResultMapperName + "Platform" + Mapper::class.java.name),
        poqResultMapperDefinition
    )

    val localToDomainMapperDefinition: Definition<Mapper<Onboarding, LocalOnboarding>> = {
        LocalToDomainOnboardingMapper(get(named(listPageMapperName)))
    }
    factory(named(localToDomainMapperName), localToDomainMapperDefinition)
    factory(
        named(localToDomainMapperName + "Platform" + Mapper::class.java.name),
        localToDomainMapperDefinition
    )

    // Gives SafeListMapperImpl the single-page mapper, yielding a mapper typed over lists of
    // pages; its own SafeListMapper type also forms part of its key.
    val listPageMapperDefinition: Definition<SafeListMapper<List<OnboardingPage>, List<LocalOnboardingPage>>> = {
        SafeListMapperImpl(get(named(pageMapperName)))
    }
    factory(named(listPageMapperName), listPageMapperDefinition)
    factory(
        named(listPageMapperName + "Platform" + SafeListMapper::class.java.name),
        listPageMapperDefinition
    )

    // Arguments go in order: template mapper first, then theme mapper.
    val pageMapperDefinition: Definition<Mapper<OnboardingPage, LocalOnboardingPage>> = {
        LocalToDomainOnboardingPageMapper(get(named(titleMapperName)), get(named(descriptionMapperName)))
    }
    factory(named(pageMapperName), pageMapperDefinition)
    factory(
        named(pageMapperName + "Platform" + Mapper::class.java.name),
        pageMapperDefinition
    )

    // Built with no dependencies, this and the theme mapper are the leaves of the chain.
    val templateMapperDefinition: Definition<Mapper<Template, String>> = {
        LocalToDomainOnboardingTemplateMapper()
    }
    factory(named(titleMapperName), templateMapperDefinition)
    factory(
        named(titleMapperName + "Platform" + Mapper::class.java.name),
        templateMapperDefinition
    )

    val themeMapperDefinition: Definition<Mapper<Theme, String>> = {
        LocalToDomainOnboardingThemeMapper()
    }
    factory(named(descriptionMapperName), themeMapperDefinition)
    factory(
        named(descriptionMapperName + "Platform" + Mapper::class.java.name),
        themeMapperDefinition
    )
}
