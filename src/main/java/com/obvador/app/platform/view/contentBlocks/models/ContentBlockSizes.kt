package com.obvador.app.platform.view.contentBlocks.models

import android.content.Context
import com.boxlunch.android.R

/**
 * Sizes shared by content-block rows, in dp.
 */
object ContentBlockSizes {

    /**
     * The default spacing of a content block, read from resources.
     */
    @JvmStatic
    fun getDefaultSize(context: Context): Float =
        context.resources.getDimension(R.dimen.content_block_default_size) / context.resources.displayMetrics.density
}
