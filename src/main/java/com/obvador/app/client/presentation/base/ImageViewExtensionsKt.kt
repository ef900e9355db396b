package com.obvador.app.client.presentation.base

import android.widget.ImageView
import com.boxlunch.android.R

/**
 * Extension function used to apply disabled tint to image views
 */
fun ImageView.applyDisabledTint(selectable: Boolean?) {
    // Only an explicit false applies the tint. Null and true leave the current tint as it is.
    if (selectable == false) {
        imageTintList = context.getColorStateList(R.color.loyalty_earning_disabled_link_text)
    }
}
