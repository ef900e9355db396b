/*
 * Base for a product share section: a Koin-aware FrameLayout whose subclasses draw the given
 * ShareContent with the layout resource the caller passes.
 */
package com.obvador.platform.view.product.share.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.product.share.model.ShareContent

abstract class ShareSectionBaseView : KoinFrameLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    abstract fun bindShareContent(shareContent: ShareContent, layout: Int)
}
