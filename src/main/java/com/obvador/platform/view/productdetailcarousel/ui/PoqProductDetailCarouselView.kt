/*
 * Implements the carousel view by inflating a data-bound layout and driving it from a
 * Koin-injected view model built with this view's context. setUp is the entry point: it binds the
 * view model to the layout, wires the error screen's retry action and visibility to errorLiveData,
 * applies the button class name, and then starts a load unless the view model reports one already
 * started. The carousel and title views are found in the inflated binding during construction,
 * while the error screen is looked up lazily on first use. Title, card clicks and button config go
 * straight to the binding or the inner carousel.
 */
package com.obvador.platform.view.productdetailcarousel.ui

import com.obvador.platform.core.ui.bindVariable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.databinding.setVisible
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.model.ProductCarouselButtonConfig
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import com.obvador.platform.view.productdetailcarousel.DataBindingIds
import com.obvador.platform.view.productdetailcarousel.ProductDetailCarouselLayouts
import com.obvador.platform.view.productdetailcarousel.ProductDetailCarouselViewIds
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselContract
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class PoqProductDetailCarouselView(context: Context, attrs: AttributeSet?) : BaseProductDetailCarouselView(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(ProductDetailCarouselLayouts.LAYOUT_CAROUSEL)

    /**
     * Resolved lazily on first access, so the Koin parameter is the view's context at that moment,
     * not at construction.
     */
    protected val productDetailCarouselViewModel: ProductDetailCarouselContract by inject { parametersOf(this.context) }

    /**
     * The !! makes construction throw if the inflated layout has no carousel id, whereas the title
     * and error screen may be absent.
     */
    private val productCarouselView: ProductCarouselView =
        binding.root.findViewById<ProductCarouselView>(ProductDetailCarouselViewIds.ID_CAROUSEL)!!

    private val titleView: TextView? = binding.root.findViewById(ProductDetailCarouselViewIds.ID_TITLE)

    private val errorScreen: ErrorScreen? by lazy { findViewById(ProductDetailCarouselViewIds.ID_ERROR_SCREEN) }

    override fun setUp(productDetailIdsList: List<DetailTarget>) {
        bindViewModel()
        setUpErrorScreen(productDetailIdsList)
        setButtonClassName()

        // The flag stays set after a successful load, so the list is requested only once
        if (!productDetailCarouselViewModel.isLoadInProgress()) {
            productDetailCarouselViewModel.loadProductDetails(productDetailIdsList)
        }
    }

    private fun setUpErrorScreen(productDetailIdsList: List<DetailTarget>) {
        // Retry reuses the list captured by this setUp call, and each call to setUp registers
        // another errorLiveData observer.
        errorScreen?.setButtonAction {
            productDetailCarouselViewModel.loadProductDetails(productDetailIdsList)
        }

        productDetailCarouselViewModel.errorLiveData.observe(context.getLifecycleOwner()) {
            // loadProductDetails resets the error to null, so the screen hides as soon as a retry
            // starts and reappears only if it fails again.
            errorScreen?.setVisible(it != null)
        }
    }

    override fun setOnCardClickListener(listener: ((ProductCard, View) -> Unit)?) {
        productCarouselView.setOnProductCardClickListener(listener)
    }

    override fun setTitle(title: String?) {
        if (title == null) {
            titleView?.visibility = GONE
        } else {
            // The title reaches the layout through data binding; executePendingBindings applies it
            // immediately, before titleView is made visible.
            binding.bindVariable(DataBindingIds.TITLE, title)
            binding.executePendingBindings()
            titleView?.visibility = VISIBLE
        }
    }

    override fun setUpButton(buttonConfig: ProductCarouselButtonConfig?) {
        productCarouselView.setUpButton(buttonConfig)
    }

    private fun bindViewModel() {
        binding.bindVariable(DataBindingIds.VIEW_MODEL, productDetailCarouselViewModel)
        binding.executePendingBindings()
        // With a lifecycle owner set, LiveData-backed expressions in the layout keep updating
        // after this first binding pass.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }
}
