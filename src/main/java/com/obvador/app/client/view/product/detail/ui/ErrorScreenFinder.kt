/*
 * Finds the error screen inside the product detail view on each call, throwing when it is missing.
 */
package com.obvador.app.client.view.product.detail.ui

import com.boxlunch.android.R
import com.obvador.core.ui.view.screen.ErrorScreen

internal class ErrorScreenFinder(private val view: HotTopicProductDetailView) : () -> ErrorScreen by {
        view.findViewById<ErrorScreen>(R.id.error_screen)!!
}
