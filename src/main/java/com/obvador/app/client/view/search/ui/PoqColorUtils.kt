/*
 * Turns a colour resource into a PoqColor hex string during composition.
 */
package com.obvador.app.client.view.search.ui

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import com.obvador.platform.appstyle.domain.model.color.PoqColor

object PoqColorUtils {
    @Composable
    fun getPoqColor(@ColorRes colorId: Int): PoqColor {
        val color = colorResource(id = colorId)
        // Masking drops the alpha, so ARGB 0x80FF8800 becomes "#FF8800", padded to six uppercase
        // digits.
        val poqColor = PoqColor(String.format("#%06X", 0xFFFFFF and color.toArgb()))
        return poqColor
    }
}
