/*
 * Creates a StyledTextBlock for block type 1, the same view class that
 * DescriptionContentBlockFactoryImpl produces for type 12.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.StyledTextBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTitleFactory
import javax.inject.Inject

class TitleContentBlockFactoryImpl @Inject constructor() : ContentBlockTitleFactory {

    /**
     * No dependencies are injected, so the view depends only on the context and parent passed in.
     */
    override fun createView(context: Context, parent: ViewGroup): StyledTextBlock {
        return StyledTextBlock(context, parent)
    }
}
