/*
 * Carousel row that binds its layout through data binding to a ProductCarouselStore taken from
 * Koin. The init block sets up the binding, the lifecycle owner and the view's button class name
 * once. Each bind then sets a click handler for the current card and publishes that card to the
 * store.
 */
package com.obvador.platform.uicomponents.productcarousel.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.core.presentation.BindingVariableIds
import com.obvador.core.presentation.FilterViewIds
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ProductCarouselViewHolder(
    view: View,
) : BaseProductCarouselViewHolder(view), KoinComponent {
    private val viewModel: ProductCarouselStore by inject()
    private var binding: ViewDataBinding? = null

    /**
     * The injected store is read here, so Koin resolves it when the holder is built.
     */
    init {
        binding = DataBindingUtil.bind(view)
        binding?.setVariable(BindingVariableIds.viewModel, viewModel)
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        view.setButtonClassName()
    }

    override fun bind(productCard: ProductCard, onItemClick: ((ProductCard, View) -> Unit)?) {
        // The lambda captures this bind's card, so a recycled row reports its new item. If the
        // binding or the view with that id is missing, no handler is set, but the card is still
        // published.
        binding?.root?.findViewById<View>(FilterViewIds.productCard)?.setDebouncedClickListener(500L) {
            onItemClick?.invoke(productCard, it)
        }

        viewModel.publishProductCard(productCard)
    }


}
