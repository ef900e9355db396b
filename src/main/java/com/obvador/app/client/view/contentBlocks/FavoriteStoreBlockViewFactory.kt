/*
 * Creates this factory's view by pulling a LinkValidator and a DeepLinkCounter from Koin on every
 * call and passing them, with the context and parent, into a new AccountLinkBadgeView.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.client.domain.LinkValidator
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkFactory
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FavoriteStoreBlockViewFactory: ContentBlockLinkFactory,
    KoinComponent {
    override fun createView(context: Context, parent: ViewGroup): AccountLinkBadgeView {
        val linkValidator: LinkValidator = get()
        val deepLinkCounter: DeepLinkCounter = get()
        return AccountLinkBadgeView(context, parent, linkValidator, deepLinkCounter)
    }
}
