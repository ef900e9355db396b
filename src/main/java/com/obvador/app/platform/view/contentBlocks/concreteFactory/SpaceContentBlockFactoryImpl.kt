/*
 * Creates a DividerBlock for block type 4; ContentBlockFactoryImpl routes that type through this
 * factory.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.DividerBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockSpaceFactory
import javax.inject.Inject

class SpaceContentBlockFactoryImpl @Inject constructor() : ContentBlockSpaceFactory {

    /**
     * Nothing is injected, so each call returns a fresh DividerBlock built from the context and
     * parent.
     */
    override fun createView(context: Context, parent: ViewGroup): DividerBlock {
        return DividerBlock(context, parent)
    }
}
