/*
 * Creates a WelcomeBlock for block type 6; ContentBlockFactoryImpl dispatches that type to this
 * factory.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.WelcomeBlock
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockWelcomeFactory
import javax.inject.Inject

class WelcomeContentBlockFactoryImpl @Inject constructor() : ContentBlockWelcomeFactory {

    /**
     * Holds no state, so each call returns a newly constructed WelcomeBlock using the caller's
     * context and parent.
     */
    override fun createView(context: Context, parent: ViewGroup): WelcomeBlock {
        return WelcomeBlock(context, parent)
    }
}
