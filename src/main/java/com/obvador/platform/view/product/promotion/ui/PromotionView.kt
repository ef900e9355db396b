/*
 * Base for one promotion row: a Koin-aware FrameLayout whose subclasses render a single promotion
 * string in setUp.
 */
package com.obvador.platform.view.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout

abstract class PromotionView : KoinFrameLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    abstract fun setUp(promotion: String)
}
