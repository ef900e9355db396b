package com.obvador.app.platform.util

import android.content.Context
import com.boxlunch.android.R

/**
 * Text sizes shared by the content block views. Written from its caller (TextLinkBlock).
 */
object FontSizeUtils {

    /**
     * The default text size, in sp, for content block text that has no size of its own.
     */
    @JvmStatic
    fun getDefaultTextSize(context: Context): Float {
        val resources = context.resources
        return resources.getDimension(R.dimen.content_block_default_text_size) /
            resources.displayMetrics.scaledDensity
    }
}
