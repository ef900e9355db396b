/*
 * Factory interfaces through which content block views are created. ContentBlockTypeViewFactory
 * and CustomContentBlockFactory pick the view from an integer block type, and they also receive
 * the adapter contract the created view can act on. The custom factory returns null for a type it
 * does not define. Each remaining interface makes one fixed kind of block view from only a context
 * and a parent.
 */
package com.obvador.app.platform.view.contentBlocks.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterContract
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView

/**
 * Creates the view of a content block from its type.
 */
interface ContentBlockTypeViewFactory {
    /**
     * The return type is non-null, so an implementation must produce a view, or throw, for every
     * type it is given.
     */
    fun createView(contentBlockType: Int, context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockAdapterContract): ContentBlockView
}

/**
 * Creates the view of a block type the app defines itself; null when the type is not one of them.
 */
interface CustomContentBlockFactory {
    /**
     * Nullable, unlike ContentBlockTypeViewFactory.createView, so callers have to check the result
     * before using it.
     */
    fun createView(contentBlockType: Int, context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockAdapterContract): ContentBlockView?
}

interface ContentBlockTitleFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockLinkFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockLogoutButtonFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockSpaceFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockLoginFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockBannerFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockWelcomeFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockDescriptionFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockDividerFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockSwitchFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}

interface ContentBlockLinkImageFactory {
    fun createView(context: Context, parent: ViewGroup): ContentBlockView
}
