/*
 * Turns an integer block type into a ContentBlockView by first asking a custom factory and
 * otherwise dispatching to one of eleven injected per-type factories. All factories arrive through
 * constructor injection, and createView keeps no state between calls, so each call yields a new
 * view from whichever factory matches. Types with no mapping fall back to DefaultContentBlockView,
 * so a non-null view is always returned.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.DefaultContentBlockView
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterContract
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockBannerFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockDescriptionFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockDividerFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkImageFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLoginFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockSpaceFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockSwitchFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTitleFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockWelcomeFactory
import com.obvador.app.platform.view.contentBlocks.factory.CustomContentBlockFactory
import javax.inject.Inject

/**
 * Declared open so a subclass can override createView. Each factory parameter after the custom one
 * serves exactly one block type in the dispatch table below.
 */
open class ContentBlockFactoryImpl @Inject constructor(
        private val customContentBlockFactory: CustomContentBlockFactory,
        private val contentBlockTitleFactory: ContentBlockTitleFactory,
        private val contentBlockLinkFactory: ContentBlockLinkFactory,
        private val contentBlockLogoutButtonFactory: ContentBlockLogoutButtonFactory,
        private val contentBlockSpaceFactory: ContentBlockSpaceFactory,
        private val contentBlockLoginFactory: ContentBlockLoginFactory,
        private val contentBlockBannerFactory: ContentBlockBannerFactory,
        private val contentBlockWelcomeFactory: ContentBlockWelcomeFactory,
        private val contentBlockDescriptionFactory: ContentBlockDescriptionFactory,
        private val contentBlockDividerFactory: ContentBlockDividerFactory,
        private val contentBlockSwitchFactory: ContentBlockSwitchFactory,
        private val contentBlockLinkImageFactory: ContentBlockLinkImageFactory
) : ContentBlockTypeViewFactory {
    /**
     * manipulateContentBlock is forwarded only to the custom factory; the per-type factories
     * receive just the context and parent.
     */
    override fun createView(contentBlockType: Int, context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockAdapterContract): ContentBlockView {
        // The custom factory is consulted first, so it can claim any type, including ones the when
        // table also handles. When the bound implementation is CustomContentBlockFactoryImpl, its
        // result is always null and control always reaches the table.
        val customBlock = customContentBlockFactory.createView(contentBlockType, context, parent, manipulateContentBlock)
        if (customBlock != null) {
            return customBlock
        }
        // For example, type 1007 goes to contentBlockSwitchFactory and type 12 goes to
        // contentBlockDescriptionFactory. Type 8 or 1005 matches no branch and gets a
        // DefaultContentBlockView, so unlisted numbers never throw.
        return when (contentBlockType) {
            1 -> contentBlockTitleFactory.createView(context, parent)
            2 -> contentBlockLinkFactory.createView(context, parent)
            3 -> contentBlockLogoutButtonFactory.createView(context, parent)
            4 -> contentBlockSpaceFactory.createView(context, parent)
            5 -> contentBlockLoginFactory.createView(context, parent)
            6 -> contentBlockWelcomeFactory.createView(context, parent)
            7 -> contentBlockBannerFactory.createView(context, parent)
            12 -> contentBlockDescriptionFactory.createView(context, parent)
            1004 -> contentBlockDividerFactory.createView(context, parent)
            1007 -> contentBlockSwitchFactory.createView(context, parent)
            // This is the last explicit mapping. Adding a new block type means injecting its
            // factory in the constructor and adding a branch here, above the else fallback.
            1008 -> contentBlockLinkImageFactory.createView(context, parent)
            else -> DefaultContentBlockView(context, parent)
        }
    }
}
