package com.obvador.platform.view.product.usergeneratedcontent

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.component.product.detail.domain.model.DetailTarget

/**
 * Declaration of ProductDetailUserGeneratedContentCarouselView
 */
abstract class ProductDetailUserGeneratedContentCarouselView
/**
 * Subclasses must implement setUp; callers pass the target whose id drives the carousel content.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Set up the carousel view with the given product detail ids.
     */
    abstract fun setUp(productDetailIds: DetailTarget)
}
