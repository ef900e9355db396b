/*
 * Factory that builds the app's logout content block, giving each new view the LogoutUseCase it
 * received through constructor injection.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.client.domain.LogoutUseCase
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory
import javax.inject.Inject

/**
 * A content block view factory for the app's custom views.
 */
class ContentBlockViewFactory @Inject constructor(private val logoutUseCase: LogoutUseCase) : ContentBlockLogoutButtonFactory {

    /**
     * Each call creates a new view, and the context and parent are passed through unchanged.
     */
    override fun createView(context: Context, parent: ViewGroup): ContentBlockView {
        return LogoutContentBlockView(context, parent, logoutUseCase)
    }
}
