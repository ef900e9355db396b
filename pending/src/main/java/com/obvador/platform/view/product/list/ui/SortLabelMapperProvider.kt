/*
 * A lazy initializer for SortTypePickerDialogFragment that looks up the sort-label mapper in Koin.
 * It uses a named qualifier and optional parameters.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.app.platform.mapper.ErrorMessageMapper
import common.platform.feature.domain.product.list.sort.model.SortType
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides the mapper between stored values and [SortType] for [SortTypePickerDialogFragment].
 */
internal class SortLabelMapperProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier,
    private val parameters: (() -> ParametersHolder)?
) : (() -> ErrorMessageMapper<String, SortType>) {
    /**
     * Each call runs a fresh Koin lookup, so the fragment wraps this in lazy so that the lookup
     * happens only on first use.
     */
    override fun invoke(): ErrorMessageMapper<String, SortType> = koinComponent.getKoin().get(qualifier, parameters)
}
