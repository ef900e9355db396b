/*
 * Base for a list of promotions: LinearLayout subclasses implement setUp to render the given
 * strings.
 */
package com.obvador.platform.view.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class PromotionListBaseView : LinearLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    abstract fun setUp(promotions: List<String>)
}
