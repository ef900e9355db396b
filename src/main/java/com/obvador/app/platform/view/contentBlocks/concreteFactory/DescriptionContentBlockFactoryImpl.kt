/*
 * Creates a StyledTextBlock for block type 12, the same view class that
 * TitleContentBlockFactoryImpl returns for type 1.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.StyledTextBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockDescriptionFactory
import javax.inject.Inject

class DescriptionContentBlockFactoryImpl @Inject constructor() : ContentBlockDescriptionFactory {

    /**
     * Nothing is injected, so each call builds a new view from only the given context and parent.
     */
    override fun createView(context: Context, parent: ViewGroup): StyledTextBlock {
        return StyledTextBlock(context, parent)
    }
}
