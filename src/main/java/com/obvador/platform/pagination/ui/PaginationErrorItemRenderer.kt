package com.obvador.platform.pagination.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Defines a common way to render an item to indicate
 * that an error occurred while loading either the
 * initial data or a page.
 */
interface PaginationErrorItemRenderer : KoinAware {
    /**
     * Implementations are resolved from Koin, so one must be registered for error items to render.
     */
    @Composable
    fun renderErrorItem(
        modifier: Modifier,
        retry: () -> Unit,
    )
}
