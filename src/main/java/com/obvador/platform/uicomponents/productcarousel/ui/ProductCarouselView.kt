package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.model.ProductCarouselButtonConfig

/**
 * ### ProductCarouselView.
 *
 * This is the carousel template custom view. It has to be implemented by its sub-classes.
 *
 * @param context
 * @param attrs
 */
abstract class ProductCarouselView(
        context: Context,
        attrs: AttributeSet?
) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * A null listener removes item click handling.
     */
    abstract fun setOnProductCardClickListener(listener: ((ProductCard, View) -> Unit)?)

    /**
     * May be called repeatedly with a new list.
     */
    abstract fun setUp(productCardList: List<ProductCard>)

    abstract fun setUpButton(config: ProductCarouselButtonConfig?)

    /**
     * A null title clears the shown title.
     */
    abstract fun setUpTitle(title: String?)
}
