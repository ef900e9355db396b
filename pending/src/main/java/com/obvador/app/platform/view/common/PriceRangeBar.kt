/*
 * Wraps a RangeBar for picking a price range and keeps it in step with a PriceFilterObservable.
 * setViewModel must run before bindFilter and before the user drags a pin, because the pin
 * listener and bindFilter both read the lateinit viewModel. bindFilter pushes a Filter into the
 * view model, then copies its tick count and thumb indices onto the bar and adds two accessibility
 * actions that open a numeric picker. toTickIndex maps a picked price to a tick index, which is
 * applied as new pin indices.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.price.viewmodel.PriceFilterObservable
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.rangebar.RangeBar
import com.obvador.pricerange.BR
import com.obvador.pricerange.Id
import com.obvador.pricerange.Layout
import kotlin.math.ceil
import kotlin.math.floor

class PriceRangeBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewDataBinding = inflateBinding(this, Layout.layoutPriceRangeSmall)
    /**
     * Set only by setViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PriceFilterObservable

    init {
        // Every range change from the bar is forwarded to the view model as its left and right pin
        // indices.
        binding.root.findViewById<RangeBar>(Id.rangeBar)?.setOnRangeBarChangeListener { _, leftPinIndex, rightPinIndex ->
            viewModel.onRangeChanged(leftPinIndex, rightPinIndex)
        }
    }

    private fun addAccessibilityActions(rangeBar: RangeBar, filter: Filter) {
        ViewCompat.addAccessibilityAction(rangeBar, "Edit minimum value") { _, _ ->
            showValuePicker(rangeBar, filter) {
                val index = toTickIndex(it, viewModel.tickCount.get(), filter)
                // A minimum above the current maximum swaps roles: the old right index becomes the
                // left pin and the picked index becomes the right pin, so left never exceeds
                // right.
                if (index > rangeBar.rightIndex) {
                    rangeBar.setPinIndices(rangeBar.rightIndex, index)
                } else {
                    rangeBar.setPinIndices(index, rangeBar.rightIndex)
                }
            }
            // Returning true marks the accessibility action as handled.
            true
        }
        ViewCompat.addAccessibilityAction(rangeBar, "Edit maximum value") { _, _ ->
            showValuePicker(rangeBar, filter) {
                val index = toTickIndex(it, viewModel.tickCount.get(), filter)
                // Mirrors the minimum case: a maximum below the current minimum becomes the left
                // pin, and the old left index becomes the right pin.
                if (index < rangeBar.leftIndex) {
                    rangeBar.setPinIndices(index, rangeBar.leftIndex)
                } else {
                    rangeBar.setPinIndices(rangeBar.leftIndex, index)
                }
            }
            true
        }
    }

    private fun showValuePicker(rangeBar: RangeBar, filter: Filter, listener: (Int) -> Unit) {
        // The picker's bounds are prices[0] rounded down and prices[1] rounded up, the same bounds
        // toTickIndex uses, so prices must hold at least two values.
        val dialog = PriceRangeDialog.factory.newInstance(
            floor(filter.prices[0]).toInt(),
            ceil(filter.prices[1]).toInt(),
            listener
        )
        dialog.e3(rangeBar.context.getFragmentActivity2().supportFragmentManager, "")
    }

    private fun toTickIndex(selectedValue: Int, tickCount: Int, filter: Filter): Int {
        val min = floor(filter.prices[0]).toInt()
        val max = ceil(filter.prices[1]).toInt()
        // A pick outside the bounds is clamped to the nearest bound before mapping.
        val absValue = when {
            selectedValue < min -> min
            selectedValue > max -> max
            else -> selectedValue
        }

        // Maps linearly onto 0..tickCount-1 and truncates. For example, min 10, max 110, 11 ticks
        // and value 57 give 47*10/100 = 4.7, so index 4. When min equals max the quotient is
        // 0.0/0, which is NaN, and toInt turns it into 0.
        return (((absValue - min) * (tickCount - 1)).toDouble() / (max - min)).toInt()
    }

    fun bindFilter(filter: Filter) {
        viewModel.updateFilter(filter)

        // The view model is updated even when the bar is hidden or absent; only the bar setup is
        // skipped.
        if (!viewModel.showRangeBar.get()) return
        val rangeBar = binding.root.findViewById<RangeBar>(Id.rangeBar) ?: return
        addAccessibilityActions(rangeBar, filter)
        // The tick count is set before the pins so the indices are applied against the new count.
        rangeBar.setTickCount(viewModel.tickCount.get())
        try {
            rangeBar.setPinIndices(viewModel.thumbLeftIndex.get(), viewModel.thumbRightIndex.get())
        } catch (e: Exception) {
            Log.e(
                "PriceRangeBar",
                "tick count: ${viewModel.tickCount.get()}, thumb left index: ${viewModel.thumbLeftIndex.get()}, thumb right index: ${viewModel.thumbRightIndex.get()}"
            )
            e.printStackTrace()
            // When setting the indices throws, the tried values are logged and the bar is hidden,
            // and the exception does not propagate.
            rangeBar.visibility = View.GONE
        }
    }

    fun setViewModel(viewModel: PriceFilterObservable) {
        this.viewModel = viewModel
        binding.bindVariable(BR.viewModel, viewModel)

        // Each change to the maximum or minimum text is announced to accessibility services with
        // the new value; callbacks are registered on every setViewModel call.
        viewModel.maxValueText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.root.announceForAccessibility(
                    "maximum value updated to ${(sender as ObservableField<String>).get()}"
                )
            }
        })

        viewModel.minValueText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.root.announceForAccessibility(
                    "minimum value updated to ${(sender as ObservableField<String>).get()}"
                )
            }
        })
    }
}
