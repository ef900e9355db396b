/*
 * Inflates the shimmer product list layout into itself on construction, resolving the layout id
 * through getResourceId, and adds no other behavior.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.list.ProductListLayoutIds

open class ShimmerProductListView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

  init {
    View.inflate(this.context, resources.getResourceId(ProductListLayoutIds.shimmerProductList), this)
  }
}
