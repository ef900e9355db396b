/*
 * Maps a numeric content block type to one of two custom hot-topic block views and returns null
 * for every other type; the manipulateContentBlock contract is not used.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterContract
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.factory.CustomContentBlockFactory

class HotTopicCustomContentBlockFactory : CustomContentBlockFactory {

    override fun createView(contentBlockType: Int, context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockAdapterContract): ContentBlockView? {
        // Type 5001 builds a FavoriteStoreBlockView and 5002 a ContentBlockLoyaltyHeaderView under
        // the given parent, while 5003 falls to else and yields null.
        when (contentBlockType) {
            5001 -> {
                return FavoriteStoreBlockView(context, parent)
            }
            5002 -> {
                return ContentBlockLoyaltyHeaderView(context, parent)
            }
            else -> return null
        }
    }
}
