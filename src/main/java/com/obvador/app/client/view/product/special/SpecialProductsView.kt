/*
 * A vertical LinearLayout that shows a list of styled messages as stacked TextViews. Each call to
 * setUp rebuilds the children from scratch. An empty list zeroes the top and side padding and adds
 * nothing; otherwise equal top and bottom padding wraps the stack.
 */
package com.obvador.app.client.view.product.special

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.boxlunch.android.R

class SpecialProductsView : LinearLayout {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    orientation = VERTICAL
    setBackgroundColor(ContextCompat.getColor(context, R.color.product_detail_special_products_background))
  }

  private fun removePadding() {
    setPadding(0, 0, 0, paddingBottom)
  }

  fun setUp(messages: List<SpannableStringBuilder>) {
    // Clearing first keeps repeated calls from piling duplicate message views onto earlier ones.
    removeAllViews()
    if (messages.isEmpty()) {
      removePadding()
      return
    }
    val verticalSpace = resources.getDimensionPixelOffset(R.dimen.product_detail_special_products_view_vertical_padding)
    val betweenSpace = resources.getDimensionPixelOffset(R.dimen.product_detail_special_products_view_item_padding)
    val horizontalSpace = resources.getDimensionPixelOffset(R.dimen.margin_big)
    setPadding(paddingLeft, verticalSpace, paddingRight, verticalSpace)
    messages.forEachIndexed { index, it ->
      this.addView(TextView(context).apply {
        TextViewCompat.setTextAppearance(this, R.style.ProductDetailSpecialMessage)
        text = it
        // The first message gets no top padding, so only the container padding sits above it; each
        // later one is offset by betweenSpace.
        setPadding(horizontalSpace, if (index == 0) 0 else betweenSpace, horizontalSpace, this.paddingBottom)
      })
    }
  }

}
