/*
 * Shows recommended products in a horizontal list, capped at a count read from resources.
 * Assigning viewModel binds it and builds a fresh adapter from its item factory.
 * setRecommendations then trims incoming lists and submits them to that adapter, and a tap on an
 * item navigates through the view model's navigator. Subclasses can override createAdapter and
 * openProduct to change the adapter or the tap behaviour.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.feature.recommendations.adapter.RecommendationsAdapter
import app.shop.feature.recommendations.viewmodel.RecommendationItemViewModelFactory
import com.obvador.app.platform.model.catalog.product.Product
import com.obvador.app.platform.presentation.list.adapter.BaseListAdapter
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.recentlyviewed.BR
import com.obvador.recentlyviewed.R

open class RecommendationsCarouselView : FrameLayout {

    /**
     * Initialized before the init block, which looks up the recycler view inside this inflated
     * layout.
     */
    private val binding: ViewDataBinding = BindingInflater.inflateBinding(this, R.layout.recommendations_carousel_view)

    private val maxItems: Int

    protected val recyclerView: RecyclerView

    var viewModel: RecommendationsViewModel? = null
        set(viewModel) {
            field = viewModel
            // A null assignment clears the field but keeps the previous adapter and binding in
            // place.
            viewModel?.let {
                BindingHelper.bindVariable(binding, BR.viewModel, it)
                adapter = createAdapter(it.recommendationItemViewModelFactory)
                recyclerView.adapter = adapter
            }
        }

    private var adapter: BaseListAdapter<Product>? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        maxItems = context.resources.getInteger(R.integer.recommendations_max_items)
        recyclerView = findViewById(R.id.recommendations_carousel_view_recycler_view)
        BindingInflater.configureView(this)

        recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    protected open fun createAdapter(recommendationItemViewModelFactory: RecommendationItemViewModelFactory): BaseListAdapter<Product> {
        return RecommendationsAdapter(recommendationItemViewModelFactory, { openProduct(it) })
    }

    protected open fun openProduct(product: Product) {
        // Does nothing when there is no view model or no navigator.
        viewModel?.navigator?.navigateToProduct(product, "recentProducts", null)
    }

    open fun setRecommendations(recommendations: List<Product>?) {
        // Lists that arrive before viewModel is set are dropped, because adapter is still null.
        // With maxItems 10, a list of 25 submits items 0–9, and a list of 3 submits all three.
        // subList returns a view of the original list.
        recommendations?.run {
            val length = Math.min(maxItems, recommendations.size)
            val sublist = subList(0, length)
            adapter?.submitItems(sublist)
        }
    }

}
