/*
 * Binds a price filter to a range slider with min and max labels through an injected
 * PriceRangeViewModel. The view model's full range, selected range and currency sign are observed
 * together to configure the slider and labels. Dragging only rewrites the labels locally, and the
 * selection goes back to the view model when the thumb is released. bind sets the lifecycle owner,
 * passes the filter item to the view model and flushes pending bindings.
 */
package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.list.BindingVariables
import com.google.android.material.slider.RangeSlider
import com.obvador.core.presentation.livedata.TripleLiveData
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListStrings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.math.roundToInt

internal open class PriceRangeViewHolder(private val view: View) : ItemViewHolder(view), KoinComponent {
    private val viewModel: PriceRangeViewModel by inject { parametersOf(view.context) }

    private val minLabel: TextView? by lazy {
        binding?.root?.findViewById(ProductListIds.minPriceLabel)
    }
    private val maxLabel: TextView? by lazy {
        binding?.root?.findViewById(ProductListIds.maxPriceLabel)
    }
    private val slider: RangeSlider? by lazy {
        binding?.root?.findViewById(ProductListIds.priceRange)
    }

    /**
     * This is declared before the init block, so it is already assigned when the lazy view lookups
     * above first run there. Those lookups read through this binding and cache whatever they find.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        private set

    init {
        slider?.let {
            it.addOnChangeListener(::onSliderChange)
            // The selected range is only applied once the user releases the thumb
            it.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) = Unit
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    // Thumb values are rounded to whole prices, so values 12.4 and 87.6 select
                    // 12..88. With no values, both ends fall back to 0.
                    viewModel.selectPrice(
                        IntRange(
                            slider.values.minOrNull()?.roundToInt() ?: 0,
                            slider.values.maxOrNull()?.roundToInt() ?: 0
                        )
                    )
                }
            })
        }
        // Every emission resets the slider bounds and thumbs, so changes from the view model
        // override where the user left the thumbs.
        TripleLiveData(viewModel.priceRange, viewModel.selectedPrice, viewModel.currencySign).observeWithContext(view.context) { (range, selectedRange, currencySign) ->
            slider?.run {
                valueTo = range.last.toFloat()
                valueFrom = range.first.toFloat()
                setValues(
                    selectedRange.first.toFloat(), selectedRange.last.toFloat()
                )
            }
            minLabel?.text = formatPrice(selectedRange.first, currencySign)
            maxLabel?.text = formatPrice(selectedRange.last, currencySign)
        }
        binding?.setVariable(BindingVariables.VIEW_MODEL, viewModel)
    }

    override fun bind(uiFilter: FilterItem.Price) {
        binding?.run {
            lifecycleOwner = view.context.getLifecycleOwner()
        }
        viewModel.bind(uiFilter)
        binding?.executePendingBindings()
    }

    private fun formatPrice(
        price: Int?,
        currencySign: String
    ) = view.context.getString(ProductListStrings.priceDetailFormat, currencySign, price.toString())

    private fun onSliderChange(
        slider: RangeSlider, value: Float, fromUser: Boolean
    ) {
        // Labels stay unchanged until the currency sign has a value, and nothing is sent to the
        // view model here.
        val currencySign = viewModel.currencySign.value ?: return
        minLabel?.text = formatPrice(slider.values.minOrNull()?.roundToInt(), currencySign)
        maxLabel?.text = formatPrice(slider.values.maxOrNull()?.roundToInt(), currencySign)
    }
}
