package com.obvador.app.platform.view.contentBlocks.models

import android.content.Context

/**
 * The spacing sizes a content block can ask for, in dp. Written from its callers: the block's
 * margin (UIContentBlock) and the default size the store list items use.
 */
enum class ContentBlockSizes(val sizeInDp: Int) {
    NONE(0),
    SMALL(8),
    MEDIUM(16),
    LARGE(24);

    companion object {

        /**
         * The size, in dp, used where a block does not say otherwise.
         */
        @JvmStatic
        fun getDefaultSize(context: Context): Int = MEDIUM.sizeInDp
    }
}
