/*
 * Registers the product selection interactors with Koin, binding each interface to an
 * implementation through factories, so every lookup builds a fresh instance. Each definition
 * lambda is kept in a local value and passed to two factories, one unqualified and one named
 * "Platform" plus the interface's fully qualified class name, so both lookups run the same
 * construction code. Dependencies inside the lambdas are fetched with unqualified get calls, so
 * the object graph is wired through the unqualified bindings.
 */
package com.obvador.platform.component.product.selection.domain.di

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.platform.component.product.selection.domain.interactor.CreateCurrentSelection
import com.obvador.platform.component.product.selection.domain.interactor.CurrentSelectionCreator
import com.obvador.platform.component.product.selection.domain.interactor.FormSelector
import com.obvador.platform.component.product.selection.domain.interactor.FormWithStockCreator
import com.obvador.platform.component.product.selection.domain.interactor.GetFormListLeftToSelect
import com.obvador.platform.component.product.selection.domain.interactor.GetFormWithStock
import com.obvador.platform.component.product.selection.domain.interactor.GetPossibleVariants
import com.obvador.platform.component.product.selection.domain.interactor.GetSelectedForm
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.interactor.GetUpdatedFormList
import com.obvador.platform.component.product.selection.domain.interactor.LeftToSelectFilter
import com.obvador.platform.component.product.selection.domain.interactor.PossibleVariantsFilter
import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.component.product.selection.domain.interactor.SelectedFormFinder
import com.obvador.platform.component.product.selection.domain.interactor.StockTypeResolver
import com.obvador.platform.component.product.selection.domain.interactor.UpdatedFormListCreator
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Selection module, holding all bindings required for the usages.
 *
 * Every interactor is declared twice: once without a qualifier and once under
 * the "Platform" qualifier of its type.
 */
val productSelectionDomainModule: Module = module {
    // Takes no dependencies, so resolving either binding only constructs a new SelectedFormFinder.
    val getSelectedFormDefinition: Definition<GetSelectedForm> = { SelectedFormFinder() }
    // The qualifier here is "Platform" directly followed by the fully qualified interface name,
    // "Platformcom.obvador.platform.component.product.selection.domain.interactor.GetSelectedForm";
    // a consumer must build exactly this string to reach the named binding.
    listOf(
        factory(definition = getSelectedFormDefinition),
        factory(named("Platform" + GetSelectedForm::class.java.name), getSelectedFormDefinition)
    )

    // The get calls run only when the factory is invoked, not while the module is declared, so
    // this definition may reference bindings such as GetUpdatedFormList that are declared further
    // down.
    val createCurrentSelectionDefinition: Definition<CreateCurrentSelection> = {
        CurrentSelectionCreator(
            get<GetUpdatedFormList>(),
            get<GetSelectedForm>(),
            get<GetPossibleVariants>(),
            get<GetFormListLeftToSelect>()
        )
    }
    listOf(
        factory(definition = createCurrentSelectionDefinition),
        factory(named("Platform" + CreateCurrentSelection::class.java.name), createCurrentSelectionDefinition)
    )

    val getUpdatedFormListDefinition: Definition<GetUpdatedFormList> = {
        UpdatedFormListCreator(
            get<GetFormWithStock>(),
            get<GetPossibleVariants>()
        )
    }
    listOf(
        factory(definition = getUpdatedFormListDefinition),
        factory(named("Platform" + GetUpdatedFormList::class.java.name), getUpdatedFormListDefinition)
    )

    // CalculatePrice has no definition in this module, so resolving GetFormWithStock fails unless
    // another loaded module provides it.
    val getFormWithStockDefinition: Definition<GetFormWithStock> = {
        FormWithStockCreator(
            get<GetStockType>(),
            get<CalculatePrice>()
        )
    }
    listOf(
        factory(definition = getFormWithStockDefinition),
        factory(named("Platform" + GetFormWithStock::class.java.name), getFormWithStockDefinition)
    )

    val getStockTypeDefinition: Definition<GetStockType> = { StockTypeResolver() }
    listOf(
        factory(definition = getStockTypeDefinition),
        factory(named("Platform" + GetStockType::class.java.name), getStockTypeDefinition)
    )

    // GetPossibleVariants is requested by both CurrentSelectionCreator and UpdatedFormListCreator;
    // because this is a factory, each of them receives its own instance.
    val getPossibleVariantsDefinition: Definition<GetPossibleVariants> = { PossibleVariantsFilter() }
    listOf(
        factory(definition = getPossibleVariantsDefinition),
        factory(named("Platform" + GetPossibleVariants::class.java.name), getPossibleVariantsDefinition)
    )

    val getFormListLeftToSelectDefinition: Definition<GetFormListLeftToSelect> = { LeftToSelectFilter() }
    listOf(
        factory(definition = getFormListLeftToSelectDefinition),
        factory(named("Platform" + GetFormListLeftToSelect::class.java.name), getFormListLeftToSelectDefinition)
    )

    // Resolving SelectForm constructs the whole chain: FormSelector gets a new
    // CurrentSelectionCreator, which in turn gets new instances of each of its four dependencies,
    // because every binding here is a factory.
    val selectFormDefinition: Definition<SelectForm> = {
        FormSelector(
            get<CreateCurrentSelection>()
        )
    }
    listOf(
        factory(definition = selectFormDefinition),
        factory(named("Platform" + SelectForm::class.java.name), selectFormDefinition)
    )
}

/**
 * Gets the selection module.
 */
fun getSelectionModule(): Module = productSelectionDomainModule
