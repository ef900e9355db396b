/*
 * Builds the logout content block view, handing each new LogoutContentBlockView the
 * UserSessionInitializer that was injected into this factory.
 */
package com.obvador.app.platform.view.contentBlocks.concreteFactory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer
import com.obvador.app.platform.view.contentBlocks.LogoutContentBlockView
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory
import javax.inject.Inject

class LogoutButtonContentBlockFactoryImpl @Inject constructor(private val logoutUseCase: UserSessionInitializer
) : ContentBlockLogoutButtonFactory {

    /**
     * ContentBlockFactoryImpl calls this for block type 3, and every view created here receives
     * the same logoutUseCase reference held by this factory instance.
     */
    override fun createView(context: Context, parent: ViewGroup): ContentBlockView {
        return LogoutContentBlockView(context, parent, logoutUseCase)
    }
}
