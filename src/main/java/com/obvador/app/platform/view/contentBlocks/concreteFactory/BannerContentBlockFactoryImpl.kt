/*
 * Creates an ImageLinkBlock inside the given parent; ContentBlockFactoryImpl routes block type 7
 * here.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.ImageLinkBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockBannerFactory
import javax.inject.Inject

class BannerContentBlockFactoryImpl @Inject constructor() : ContentBlockBannerFactory {

    /**
     * Nothing is injected, so each call simply constructs a fresh view from the context and
     * parent.
     */
    override fun createView(context: Context, parent: ViewGroup): ImageLinkBlock {
        return ImageLinkBlock(context, parent)
    }
}
