/*
 * Abstract FrameLayout base whose subclasses act when setUp receives the item's uniqueId and
 * DetailTarget; the null-checking setUpIfValid extension is one caller.
 */
package com.obvador.platform.view.product.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.platform.component.product.detail.domain.model.DetailTarget

abstract class AddToCartRequestDetailsView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    abstract fun setUp(uniqueId: String, productDetailIds: DetailTarget)
}
