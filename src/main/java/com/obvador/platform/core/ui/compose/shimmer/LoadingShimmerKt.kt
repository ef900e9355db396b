/*
 * Public LoadingShimmer entry point that resolves the LoadingShimmerApi implementation from Koin
 * on each composition and invokes it, defaulting to rounded corners.
 */
package com.obvador.platform.core.ui.compose.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
public fun LoadingShimmer(modifier: Modifier = Modifier, rounded: Boolean = true) {
   val component = KoinJavaComponent.getKoin().get<LoadingShimmerApi>()
   component(modifier, rounded)
}
