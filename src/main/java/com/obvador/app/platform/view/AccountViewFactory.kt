/*
 * Declares a factory that builds a ContentBlocksFilter from a context and a list of UIContentBlock
 * items.
 */
package com.obvador.app.platform.view

import android.content.Context
import com.obvador.app.platform.view.account.ContentBlocksFilter
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

interface AccountViewFactory {

    fun createAccountView(context: Context, origin: List<UIContentBlock>): ContentBlocksFilter
}
