/*
 * Shows the paging error row by handing modifier and retry to whichever
 * PaginationErrorItemRenderer Koin supplies.
 */
package com.obvador.platform.pagination.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent.getKoin

@Composable
fun PaginationErrorItem(
    modifier: Modifier = Modifier,
    retry: () -> Unit,
) {
    // Looked up again on each recomposition.
    val renderer = getKoin().get<PaginationErrorItemRenderer>()

    renderer.renderErrorItem(modifier, retry)
}
