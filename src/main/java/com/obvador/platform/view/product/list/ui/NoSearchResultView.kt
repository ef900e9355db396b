/*
 * Shows the empty state for a search with no results. On construction it inflates its layout into
 * itself, sets up the product carousel and fills the empty screen's title and message from search
 * strings.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import com.obvador.platform.view.recentlyviewedv2.ui.BaseRecentlyViewedView
import com.obvador.search.SearchStringIds

open class NoSearchResultView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

  init {
    // With this view as root, inflate attaches the layout and returns this view, so the lookups
    // search the inflated content, and a missing carousel or empty screen is simply skipped.
    View.inflate(this.context, resources.getResourceId(ProductListLayoutIds.noSearchResult), this)
      .findViewById<BaseRecentlyViewedView>(ProductListIds.productCarousel)?.setUp()
    findViewById<EmptyScreen>(ProductListIds.emptyScreen)?.apply {
      setTitleText(resources.getString(SearchStringIds.EMPTY_SCREEN_TITLE))
      setMessageText(resources.getString(SearchStringIds.EMPTY_SCREEN_MESSAGE))
    }
  }
}
