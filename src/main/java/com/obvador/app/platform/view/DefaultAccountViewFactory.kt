/*
 * Creates a ContentBlocksFilter from the given context and blocks, filling the third constructor
 * argument from Koin through get(). The @Inject constructor also lets javax.inject-based injection
 * create the factory.
 */
package com.obvador.app.platform.view

import android.content.Context
import com.obvador.app.platform.view.account.ContentBlocksFilter
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class DefaultAccountViewFactory
@Inject constructor() : AccountViewFactory, KoinComponent {

    override fun createAccountView(
        context: Context,
        origin: List<UIContentBlock>
    ) = ContentBlocksFilter(
        context,
        origin,
        get()
    )
}
