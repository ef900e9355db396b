/*
 * Creates a LoginContentBlockView for block type 5, as dispatched by ContentBlockFactoryImpl.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.LoginContentBlockView
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLoginFactory
import javax.inject.Inject

class LoginContentBlockFactoryImpl @Inject constructor() : ContentBlockLoginFactory {

    /**
     * Unlike the logout factory, nothing is injected here, so the view receives only the context
     * and parent.
     */
    override fun createView(context: Context, parent: ViewGroup): LoginContentBlockView {
        return LoginContentBlockView(context, parent)
    }
}
