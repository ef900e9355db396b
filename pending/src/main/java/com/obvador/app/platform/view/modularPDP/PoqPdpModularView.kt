/*
 * Inflates the modular product detail layout and drives it from a PdpViewModel. Callers must call
 * setup first to supply the view model and collaborators, then bind to start observing view state
 * and loading the product. unbind stops observing, clears the view model, releases the info
 * section and disposes subscriptions. Picking a color swatch reloads the product using that
 * swatch's ids and the stored source.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.data.model.product.Product
import com.obvador.app.platform.mapper.ErrorMessageMapper
import com.obvador.app.platform.ui.messages.CustomSnackBar
import com.obvador.app.platform.ui.messages.SystemMessageHandler
import com.obvador.app.platform.util.ImageLoader
import com.obvador.app.platform.view.product.size.SizeSelector
import com.obvador.core.presentation.observer.LiveDataObserver
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getActivity
import com.obvador.platform.core.ui.inflate
import io.reactivex.disposables.CompositeDisposable
import poq.common.domain.error.PoqError

open class PoqPdpModularView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs), PdpModularView {

    protected lateinit var pdpViewModel: PdpViewModel

    protected lateinit var source: String

    private val viewModelObserver = LiveDataObserver(PdpViewStateObserver(this))
    protected val compositeDisposable = CompositeDisposable()

    protected val binding: ViewDataBinding = inflate(R.layout.view_pdp_modular)

    /**
     * These lookups run after binding has inflated the layout, so they find its children; each is
     * null when the layout lacks that id.
     */
    protected var scrollView: View? = findViewById(R.id.scroll_view)
    protected var productInfoSectionView: ProductInfoSectionView? = findViewById(R.id.product_info_section)
    protected var colorSwatchesView: ColorSwatchesView? = findViewById(R.id.color_swatches)

    /**
     * The swatch lambda reads pdpViewModel and source only when it fires, so an emission before
     * setup and bind throws for uninitialized lateinit properties.
     */
    init {
        bindColorObservable()

        binding.r0(context.getActivity())
    }

    private fun bindColorObservable() {
        colorSwatchesView?.colorObservable?.let { observable ->
            compositeDisposable.add(
                    observable.subscribe {
                        pdpViewModel.loadProduct(it.getProductId(), it.getExternalId(), source)
                    }
            )
        }
    }

    override fun bind(productId: Int, externalId: String, source: String, product: Product?) {

        this.source = source

        // A preloaded product is shown at once; without one, the scroll view's visibility is tied
        // to the view state until data arrives.
        product?.let {
            pdpViewModel.setInitialProduct(it)
        } ?: hideScrollView()

        pdpViewModel.getViewState().g(viewModelObserver)

        productInfoSectionView?.setProductPreloaded(product != null)

        // The load always runs, even when a preloaded product was supplied.
        pdpViewModel.loadProduct(productId, externalId, source)
    }

    override fun unbind() {
        pdpViewModel.getViewState().i(viewModelObserver)
        pdpViewModel.clear()
        productInfoSectionView?.release()
        compositeDisposable.e()
    }

    override fun setup(pdpViewModel: PdpViewModel,
                       systemMessageHandler: SystemMessageHandler,
                       customSnackBar: CustomSnackBar,
                       sizeSelector: SizeSelector,
                       poqErrorToErrorStringMapper: ErrorMessageMapper<String, PoqError>) {

        this.pdpViewModel = pdpViewModel

        val viewDataBinding = binding

        // Unlike productInfoSectionView, this lookup is non-null and fails if the layout has no
        // product_info_section.
        findViewById<ProductInfoSectionView>(R.id.product_info_section).let {
            it.setup(customSnackBar, sizeSelector, poqErrorToErrorStringMapper)
        }

        viewDataBinding.bindVariable(BR.viewModel, pdpViewModel)
        viewDataBinding.bindVariable(BR.systemMessageHandler, systemMessageHandler)
        viewDataBinding.N()

    }

    protected open fun hideScrollView() {
        scrollView?.let { scrollView ->
            ImageLoader.bindVisibility(scrollView, pdpViewModel.getViewState().l())
        }
    }

    override fun refresh() {
        pdpViewModel.refresh()
    }

    override fun setUpToolbarBackground(toolbar: Toolbar) {
        scrollView?.let { scrollView ->
            toolbar.linkBackgroundToScroll(scrollView)
        }
    }
}
