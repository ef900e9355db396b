/*
 * Contract for a Koin-resolvable composable that draws a loading placeholder, optionally with
 * rounded corners.
 */
package com.obvador.platform.core.ui.compose.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

public interface LoadingShimmerApi : KoinAware {

    @Composable
    public operator fun invoke(modifier: Modifier, rounded: Boolean)
}
