/*
 * Creates a SwitchBlock in the given parent for block type 1007, as chosen by
 * ContentBlockFactoryImpl.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.SwitchBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockSwitchFactory
import javax.inject.Inject

class SwitchContentBlockFactoryImpl @Inject constructor() : ContentBlockSwitchFactory {

    /**
     * Keeps no state, so each call builds a new SwitchBlock from only the caller's context and
     * parent.
     */
    override fun createView(context: Context, parent: ViewGroup): SwitchBlock {
        return SwitchBlock(context, parent)
    }
}
