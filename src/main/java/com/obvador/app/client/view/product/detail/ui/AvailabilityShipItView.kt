/*
 * A ship-to-home delivery option row that inflates its layout into itself. It seeds the stock
 * label with a bold start string followed by a plain end string, and a tap on the option label
 * checks the radio button. setMessage replaces that default text and rebuilds the stock label's
 * content description from the option label and the new text.
 */
package com.obvador.app.client.view.product.detail.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.boxlunch.android.R

class AvailabilityShipItView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val radioButton: RadioButton by lazy { rootView.findViewById<RadioButton>(R.id.delivery_options_ship_it_availability_radio)!! }
    private val shipItLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_ship_it_availability_label)!! }
    val inStockLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_ship_it_stock_label)!! }

    init {
        View.inflate(context, R.layout.view_product_delivery_options_ship_it, this)
        shipItLabel.setOnClickListener { onShipItLabelClick(it) }

        inStockLabel.text = SpannableStringBuilder().apply {
            append(
                context.getString(R.string.product_detail_availability_ship_it_start),
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            append(context.getString(R.string.product_detail_availability_ship_it_end))
        }
    }

    private fun onShipItLabelClick(view: View) {
        // A tap can check the radio button but never unchecks it.
        if (radioButton.isChecked) return
        radioButton.isChecked = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // isEnabled is read after super.setEnabled, so here it equals enabled.
        radioButton.isEnabled = isEnabled
        shipItLabel.isEnabled = isEnabled
        inStockLabel.isEnabled = enabled
    }

    fun setMessage(message: SpannableStringBuilder) {
        inStockLabel.text = message
        // The content description is built only here, so the default text set in init has none.
        inStockLabel.contentDescription = shipItLabel.text.toString() + " " + inStockLabel.text
    }
}
