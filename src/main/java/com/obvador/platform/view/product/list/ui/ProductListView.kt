/*
 * Defines the list view contract that the fragment drives: a layout that observes lifecycle events
 * and offers three ways to set the toolbar title, for a URL, a search or a category.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.obvador.core.ui.view.KoinFrameLayout

abstract class ProductListView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs), androidx.lifecycle.DefaultLifecycleObserver {

  abstract fun setTitle(toolbar: Toolbar, url: String)

  abstract fun setTitleWithSubtitle(toolbar: Toolbar, searchKeyword: String, searchType: String)

  abstract fun setCategoryTitle(toolbar: Toolbar, categoryId: String, parentCategoryId: String, categoryTitle: String, categoryTree: String)
}
