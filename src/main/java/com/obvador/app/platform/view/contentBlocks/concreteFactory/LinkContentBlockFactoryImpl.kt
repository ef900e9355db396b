/*
 * Creates a TextLinkBlock in the given parent for block type 2, as routed by
 * ContentBlockFactoryImpl.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.TextLinkBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkFactory
import javax.inject.Inject

class LinkContentBlockFactoryImpl @Inject constructor() : ContentBlockLinkFactory {

    /**
     * There are no dependencies; the returned view is built from only the context and parent
     * supplied by the caller.
     */
    override fun createView(context: Context, parent: ViewGroup): TextLinkBlock {
        return TextLinkBlock(context, parent)
    }
}
