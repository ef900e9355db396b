/*
 * Supplies the custom-block hook that ContentBlockFactoryImpl consults first, and declines every
 * type by returning null.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterContract
import com.obvador.app.platform.view.contentBlocks.factory.CustomContentBlockFactory
import javax.inject.Inject

class CustomContentBlockFactoryImpl @Inject constructor() : CustomContentBlockFactory {

    /**
     * The Nothing? return type permits only null, so every block type falls through to the
     * built-in mapping in ContentBlockFactoryImpl.
     */
    override fun createView(contentBlockType: Int, context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockAdapterContract): Nothing? {
        return null
    }
}
