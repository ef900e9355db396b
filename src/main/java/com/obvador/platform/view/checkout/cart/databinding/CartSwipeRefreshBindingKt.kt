package com.obvador.platform.view.checkout.cart.databinding

import android.view.View
import androidx.core.view.isVisible
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout

/**
 * Allows pull-to-refresh only while the loading screen is not visible
 * and neither [isLoading] nor [isEmpty] is set.
 */
fun PoqSwipeRefreshLayout.updateRefreshEnabled(
    loadingScreen: View,
    isLoading: Boolean,
    isEmpty: Boolean,
    isHidden: Boolean
) {
    // isHidden is accepted but never read, so it has no effect on whether refresh is enabled.
    this.isEnabled = loadingScreen.isVisible.not() && isLoading.not() && isEmpty.not()
}
