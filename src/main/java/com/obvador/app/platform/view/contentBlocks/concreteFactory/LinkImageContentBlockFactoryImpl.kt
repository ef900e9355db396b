/*
 * Creates an ImageTitleBlock attached to the given parent; ContentBlockFactoryImpl sends block
 * type 1008 here.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.ImageTitleBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkImageFactory
import javax.inject.Inject

class LinkImageContentBlockFactoryImpl @Inject constructor() : ContentBlockLinkImageFactory {

    /**
     * Keeps no state, so each call constructs a separate ImageTitleBlock from the caller's context
     * and parent.
     */
    override fun createView(context: Context, parent: ViewGroup): ImageTitleBlock {
        return ImageTitleBlock(context, parent)
    }
}
