/*
 * A lazy initializer that gets the SortRepository from Koin for SortTypePickerDialogFragment. The
 * qualifier may be null.
 */
package com.obvador.platform.view.product.list.ui

import common.platform.feature.domain.product.list.sort.repository.SortRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [SortRepository] instance for [SortTypePickerDialogFragment].
 */
internal class SortRepositoryProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> SortRepository) {
    /**
     * With a null qualifier, Koin resolves the default SortRepository definition.
     */
    override fun invoke(): SortRepository = koinComponent.getKoin().get(qualifier, parameters)
}
