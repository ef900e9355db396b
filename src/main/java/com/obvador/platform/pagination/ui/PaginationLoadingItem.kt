/*
 * Shows the paging loading row by handing the modifier to whichever PaginationLoadingItemRenderer
 * Koin supplies.
 */
package com.obvador.platform.pagination.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent.getKoin

@Composable
fun PaginationLoadingItem(
    modifier: Modifier = Modifier,
) {
    // Looked up again on each recomposition.
    val renderer = getKoin().get<PaginationLoadingItemRenderer>()

    renderer.renderLoadingItem(modifier = modifier)
}
