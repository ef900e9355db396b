/*
 * Shows a carousel of recommended products inside a Koin-aware frame layout. Callers drive it
 * through loadRecommendations, whose first call with a non-null key registers LiveData observers
 * on the view model. It then asks the view model to load products for that key. Emitted product
 * ids become detail targets for the carousel, and any error hides the carousel. Tapping a card
 * opens product detail with a shared-element transition built from the tapped card's image view.
 */
package com.obvador.app.client.view.recommendedproducts

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.view.recommendedproducts.viewmodel.HotTopicRecommendedProductsViewModel
import com.obvador.app.platform.navigation.Navigator
import com.obvador.core.ui.di.viewModelInject
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class HotTopicRecommendedProductsView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : KoinFrameLayout(context, attrs) {
        // Inflated once at construction; the carousel is found again under this root each time an
        // observer fires.
        private val binding: ViewDataBinding = inflateBinding(R.layout.hot_topic_recommended_products)

        private val navigator: Navigator by inject { parametersOf(context) }

        private val viewModel: HotTopicRecommendedProductsViewModel by context.viewModelInject()

        // Guards against registering the observers twice, which would run setUp and the click
        // wiring once per duplicate observer for every emission.
        private var observersAttached = false

        /**
         * Attaches the observers on the first call, then asks the view model for recommendations.
         * Does nothing when [categoryKey] is null.
         */
        fun loadRecommendations(
            refresh: Boolean,
            categoryKey: String?,
        ) {
            // Returning here also skips observer registration, so a null key leaves the view fully
            // idle.
            if (categoryKey == null) return
            if (!observersAttached) {
                observeViewModel()
                observersAttached = true
            }
            viewModel.loadRecommendedProducts(refresh = refresh, queryName = categoryKey)
        }

        private fun observeViewModel() {
            val ctx = context

            viewModel.recommendedProductIds.observeWithLifecycle(ctx.getLifecycleOwner()) { productIds ->
                binding.root.findViewById<HotTopicProductDetailCarouselView>(R.id.recommended_product_carousel)?.apply {
                    // Each id becomes one target with a null second argument, keeping the order of
                    // the emitted list; an empty list gives the carousel no targets.
                    val targets = productIds.map { DetailTarget.ProductTarget(productId = it, null) }
                    setUp(targets)
                    setTitle(context.getString(R.string.title_recommended_products))
                    setOnCardClickListener { productCard, view ->
                        handleClick(productCard, view)
                    }
                }
            }

            // Every error hides the carousel, but only Notice.Message errors are logged.
            viewModel.errors.observeWithLifecycle(ctx.getLifecycleOwner()) { error ->
                if (error is Notice.Message) {
                    Log.e("RECOMMENDATIONS", error.message)
                }
                (binding.root.findViewById<HotTopicProductDetailCarouselView>(R.id.recommended_product_carousel))
                    ?.visibility = View.GONE
            }
        }

        private fun handleClick(
            productCard: ProductCard,
            v: View,
        ) {
            // The card must have at least one image, since first() supplies both the transition
            // image and the shared element.
            navigator.getProductDetail(
                0,
                categoryId = productCard.listingId,
                productId = productCard.productId,
                title = "recommendedProducts",
                image = productCard.images.first(),
                sharedElements =
                    *v.context.buildSharedElements(
                        productCard.images.first(),
                        v,
                        v.findViewById(R.id.product_card_image),
                    ).toTypedArray(),
            )
        }

        companion object
    }
