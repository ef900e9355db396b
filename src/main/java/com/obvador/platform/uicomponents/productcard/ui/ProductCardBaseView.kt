/*
 * Abstract CardView contract for product cards: setUp fills the view from a ProductCard, and
 * getImageIndex reports the image shown. As a KoinComponent it lets subclasses inject
 * dependencies, and both constructors only forward to CardView.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import org.koin.core.component.KoinComponent

abstract class ProductCardBaseView : CardView, KoinComponent {

    abstract fun setUp(productCard: ProductCard)
    abstract fun getImageIndex(): Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
