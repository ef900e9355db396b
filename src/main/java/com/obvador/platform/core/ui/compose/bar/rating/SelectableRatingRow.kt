/*
 * Shows a titled rating row by fetching a RatingRowRenderer from Koin on every composition and
 * passing it the title, the rating and error states, and the change callback.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
public fun SelectableRatingRow(modifier: Modifier = Modifier, title: String, rating: MutableState<Int>, error: MutableState<String?>, onRatingChanged: (rating: Int) -> Unit = {}) {
    // Rendering is delegated to the implementation registered in Koin.
    val renderer = KoinJavaComponent.getKoin().get<RatingRowRenderer>()
    // Because these are MutableState objects, the renderer can read and update the caller's state.
    renderer.renderRatingRow(modifier, title, rating, error, onRatingChanged)
}
