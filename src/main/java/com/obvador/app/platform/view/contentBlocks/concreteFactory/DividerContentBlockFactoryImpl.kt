/*
 * Creates a PlaceholderBlock within the given parent; ContentBlockFactoryImpl dispatches block
 * type 1004 to this factory.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.PlaceholderBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockDividerFactory
import javax.inject.Inject

class DividerContentBlockFactoryImpl @Inject constructor() : ContentBlockDividerFactory {

    /**
     * Holds no state, so every call returns a newly constructed PlaceholderBlock built from the
     * caller's context and parent.
     */
    override fun createView(context: Context, parent: ViewGroup): PlaceholderBlock {
        return PlaceholderBlock(context, parent)
    }
}
