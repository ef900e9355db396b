/*
 * Shows only the image part of a product card, drawn with Compose inside a data-bound layout.
 * Construction inflates one of two layouts, chosen by a style attribute. Each setUp call passes
 * the card to the card view model and replaces the pager state. It then sets the Compose content
 * of the product_card_image view, which picks a placeholder box, a single image or a swipeable
 * pager by image count.
 */
package com.obvador.app.client.view.recommendedproducts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.withStyledAttributes
import com.boxlunch.android.R
import com.google.accompanist.pager.PagerState
import com.obvador.platform.core.ui.compose.PoqThemeFunctions
import com.obvador.platform.core.ui.compose.image.ProductImage
import com.obvador.platform.core.ui.compose.image.ProductImageViewPager
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.settings.CoreSettings
import com.obvador.platform.settings.CoreSettingsHolder
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView

/**
 * Custom view with only Image element of product card view.
 *
 */
internal class HotTopicRecommendedProductCardView(
    context: Context,
    attrs: AttributeSet?
) : PoqProductCardView(context, attrs, R.attr.CustomProductCardStyleStyle) {

    /**
     * Held as Compose snapshot state, so the composition that reads it recomposes when setUp
     * assigns a new one. While it is null, the multi-image branch draws nothing.
     */
    private var pagerState: PagerState? by mutableStateOf(null)

    init {
        applyAttributes(attrs)
    }

    /**
     * Looked up on every access. It is null when the view is missing or is not a ComposeView, and
     * then setProductImageCompose does nothing.
     */
    private val productImageCompose get() = findViewById<View>(R.id.product_card_image) as? ComposeView

    /**
     * Retrieves attributes from layout.
     *
     * @param attrs from layout.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        context.withStyledAttributes(attrs, R.styleable.PoqProductCard) {
            // The attribute at index 2 of PoqProductCard selects the card layout.
            if (getInteger(2, 0) == 0) {
                // A missing attribute reads as 0 and so gets this layout. Any other value falls to
                // the horizontal layout below.
                binding = inflateBinding(
                    this@HotTopicRecommendedProductCardView,
                    R.layout.hot_topic_recommended_product_card_view
                )
            } else {
                binding = inflateBinding(
                    this@HotTopicRecommendedProductCardView,
                    R.layout.productCardViewLayout_horizontal
                )
            }
        }
    }

    private fun setProductImageCompose(productCard: ProductCard) {
        productImageCompose?.setContent {
            PoqThemeFunctions.poqTheme {
                if(productCard.images.isEmpty()) {
                    // With no images, an empty box keeps the image space. Its width-to-height
                    // ratio is the inverse of productImageAspectRatio: a setting of 1.5 gives a
                    // ratio of about 0.667, so the box is 1.5 times as tall as it is wide.
                    Box(
                        modifier = Modifier.aspectRatio(
                            1 / (CoreSettingsHolder.settingsFactory() as CoreSettings).productImageAspectRatio
                        )
                    )
                } else if(productCard.images.size == 1) {
                    ProductImage(image = productCard.images[0])
                } else {
                    // The click lambda is remembered with the view as key, so the pager keeps the
                    // same callback across recompositions. Taps on an image are forwarded to this
                    // view's own click handling.
                    pagerState?.let { pagerState ->
                        val onClick = remember(this@HotTopicRecommendedProductCardView) { { performClick() } }
                        ProductImageViewPager(
                            pagerState = pagerState,
                            images = productCard.images,
                            onImageClick = onClick
                        )
                    }
                }
            }
        }
    }

    override fun setUp(productCard: ProductCard) {
        productCardViewModel.setProductCard(productCard)
        // A fresh state per card starts the pager at its first page instead of carrying over the
        // page from the previous card.
        pagerState = PagerState()
        setProductImageCompose(productCard)
        invalidate()
        requestLayout()
        // Pushes the view model's new card into the bound layout now rather than on the next
        // frame.
        binding.executePendingBindings()
    }
}
