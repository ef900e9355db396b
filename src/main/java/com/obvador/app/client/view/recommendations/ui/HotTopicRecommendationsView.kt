/*
 * Single recommendations carousel that inflates its layout at construction. On the first bind it
 * wires the injected view model and the title into the data binding and routes card taps to the
 * product page. Every bind, first or later, asks the view model to load recommendations for the
 * given product and recommender.
 */
package com.obvador.app.client.view.recommendations.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import com.obvador.platform.view.recentlyviewedv2.navigator.RecentlyViewedNavigator
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class HotTopicRecommendationsView : RecommendationsBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding: ViewDataBinding = inflateBinding(R.layout.recommendationsLayout)
    /**
     * Guards the one-time binding setup, so repeated binds only reload data.
     */
    private var isBound = false
    private val recommendationsViewModel: RecommendationsViewModelContract by inject()
    /**
     * Resolved lazily on first use, with the hosting fragment activity passed as its parameter.
     */
    private val recentlyViewedNavigator: RecentlyViewedNavigator by inject {
        parametersOf(
            context.getFragmentActivity()
        )
    }

    private fun handleClick(
        product: ProductCard,
        view: View
    ) {
        recentlyViewedNavigator.openProduct(
            context,
            product.productId,
            product.listingId
        )
    }

    private fun setBinding(title: String) {
        with(binding) {
            // binding variable ids of the view model and the title
            bindVariable(21, recommendationsViewModel)
            bindVariable(5, title)
            executePendingBindings()
            lifecycleOwner = context.getLifecycleOwner()
        }
    }

    /**
     * The title is applied only on the first call; later calls with another title keep the first
     * one but still reload. The !! throws if the layout lacks the carousel id.
     */
    fun bindRecommendations(productId: String?, recommenderName: String, title: String) {
        if (!isBound) {
            setBinding(title)
            findViewById<ProductCarouselView>(R.id.recommendations_carousel_view)!!.setOnProductCardClickListener(::handleClick)
            isBound = true
        }
        recommendationsViewModel.loadRecommendations(productId, recommenderName)
    }
}
