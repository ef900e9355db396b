package com.obvador.platform.pagination.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Defines a common way to render an item to indicate
 * the library is loading either to initial data or a
 * page.
 */
interface PaginationLoadingItemRenderer : KoinAware {
    /**
     * Must be registered in Koin, since PaginationLoadingItem resolves it at composition time.
     */
    @Composable
    fun renderLoadingItem(modifier: Modifier)
}
