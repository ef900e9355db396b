/*
 * Shows the empty screen only when loading has finished, the content is empty and no error
 * occurred, and sets the window's keyboard mode to match.
 */
@file:JvmName("EmptyScreenVisibilityKt")

package com.obvador.app.client.view.product.bopis

import android.view.View
import android.view.WindowManager
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.platform.core.ui.getFragmentActivity

fun EmptyScreen.updateEmptyScreenVisibility(isLoadingFirstPage: Boolean?, isEmptyContent: Boolean?, isError: Boolean?) {
    // Each flag must be set explicitly, so a null in any one of them hides the screen.
    val isVisible = isLoadingFirstPage == false && isEmptyContent == true && isError == false
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
    // The keyboard must not resize the layout while the empty screen is shown.
    context.getFragmentActivity().window?.setSoftInputMode(
        if (this.visibility == View.VISIBLE) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
    )
}
