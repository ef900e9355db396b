/*
 * Koin module for the sort component. It registers the sort view model, three mapper and selector
 * bindings keyed by interface, and the picker dialog renderer. Consumers ask for the interface
 * type and receive the Default or Impl class bound here.
 */
package com.obvador.platform.view.sort.di

import com.obvador.platform.view.sort.mapper.DefaultDomainToUiSortOptionMapper
import com.obvador.platform.view.sort.mapper.DefaultSortOptionListMapper
import com.obvador.platform.view.sort.mapper.DefaultSortOptionSelector
import com.obvador.platform.view.sort.mapper.DomainToUiSortOptionMapper
import com.obvador.platform.view.sort.mapper.SortOptionListMapper
import com.obvador.platform.view.sort.mapper.SortOptionSelector
import com.obvador.platform.view.sort.ui.SortOptionPickerDialogImpl
import com.obvador.platform.view.sort.ui.SortOptionPickerDialogRenderer
import com.obvador.platform.view.sort.viewmodel.SortViewModel
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.di.poqViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Module that wires the Sort component dependencies.
 */
val sortPlatformModule = module(createdAtStart = false) {
    /**
     * ViewModels
     */
    poqViewModel<SortViewModel> {
        // Both constructor arguments are resolved from the container by their parameter types.
        // Each needed type must be bound in some loaded module, or resolution fails when the view
        // model is created.
        SortViewModel(
            get(),
            get()
        )
    }

    /**
     * Mappers
     */
    poqFactory<SortOptionListMapper> { DefaultSortOptionListMapper(get()) }
    // Registered through poqFactory, unlike the renderer, which uses poqSingle.
    poqFactory<DomainToUiSortOptionMapper> { DefaultDomainToUiSortOptionMapper() }
    poqFactory<SortOptionSelector> { DefaultSortOptionSelector() }

    /**
     * UI
     */
    poqSingle<SortOptionPickerDialogRenderer> { SortOptionPickerDialogImpl() }
}

/**
 * Returns the same sortPlatformModule instance on every call, for callers that load modules
 * through a function.
 */
fun getModule(): Module = sortPlatformModule
