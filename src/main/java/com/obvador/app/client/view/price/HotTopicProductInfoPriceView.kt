/*
 * Shows a product price by inflating one of two data-binding layouts into this view, chosen by a
 * styled attribute, and binding a price view model to it. Construction picks the layout and binds
 * the view model obtained from Koin. setUp pushes a Price into that model. setViewModel rebinds
 * the layout's view model variable to another instance.
 */
package com.obvador.app.client.view.price

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.core.ui.view.price.BasePriceView
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import org.koin.core.component.get

class HotTopicProductInfoPriceView(context: Context, attrs: AttributeSet?) :
    BasePriceView(context, attrs) {

    /**
     * Assigned once in applyAttributes during construction; setUpBinding reads it, so nothing may
     * touch it before init has run.
     */
    private lateinit var binding: ViewDataBinding

    private val priceViewModel: PriceViewModelContract by lazy {
        // Resolved from Koin on first access, which happens in the constructor through
        // setUpBinding.
        get<PriceViewModelContract>()
    }

    init {

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.HotTopicProductInfoPrice, 0, 0).apply {
            binding =
                if (getInteger(0, 0) == 0) {
                    inflateBinding(this@HotTopicProductInfoPriceView, R.layout.hot_topic_product_info_price_view)
                } else {
                    inflateBinding(
                        this@HotTopicProductInfoPriceView,
                        R.layout.hot_topic_live_selling_product_info_price_view
                    )
                }
            // Releases the TypedArray once the value has been read.
            recycle()
        }
        setUpBinding(priceViewModel)
    }

    private fun setUpBinding(viewModel: PriceViewModelContract) {
        // 21 is the data binding variable id of the view model
        binding.bindVariable(21, viewModel)
        binding.executePendingBindings()
        // Gives the binding a lifecycle owner so that LiveData-backed expressions in the layout
        // keep updating.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    override fun setUp(pricing: Price) {
        priceViewModel.updatePricing(pricing)
    }

    /**
     * A null view model leaves the current binding as it is.
     */
    override fun setViewModel(viewModel: PriceViewModelContract?) {
        viewModel?.let {
            setUpBinding(it)
        }
    }
}
