/*
 * Hosts product list screens in a navigation host and chooses search, URL or category content from
 * intent extras. The companion builders write the extras, buildArguments reads them back under the
 * same keys into the fragment's navigation arguments, and onCreate passes those as the graph's
 * start arguments. A key renamed in one place but not the other leaves that argument null.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import com.obvador.platform.view.product.list.R

open class ProductListActivity : BaseActivity() {

  companion object {

    fun newIntentForUrl(context: Context, url: String): Intent =
      Intent(context, ProductListActivity::class.java).also {
        it.putExtra("productListUrl", url)
      }

    fun newIntentForSearch(context: Context, searchKeyword: String, searchType: String): Intent =
      Intent(context, ProductListActivity::class.java).also {
        it.putExtra("searchKeyword", searchKeyword)
        it.putExtra("searchType", searchType)
      }

    fun newIntentForCategory(
      context: Context,
      categoryId: String,
      parentCategoryId: String,
      categoryTitle: String,
      categoryTree: String
    ) =
      Intent(context, ProductListActivity::class.java).also {
        it.putExtra("categoryId", categoryId)
        it.putExtra("parentCategoryId", parentCategoryId)
        it.putExtra("categoryTitle", categoryTitle)
        it.putExtra("categoryTree", categoryTree)
      }
  }

  /**
   * Lazy because the nav host only exists after setContentView, so this must not be read before
   * onCreate inflates the layout.
   */
  protected val navController: NavController by lazy { findNavController(ProductListIds.navHost) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Apply transitions
    applyReverseBackwardTransition()

    setContentView(ProductListLayoutIds.productListActivity)
    navController.setGraph(R.navigation.nav_graph_products, buildArguments())
  }

  override fun onDestroy() {
    // Apply transitions
    applyReverseForwardTransition()

    super.onDestroy()
  }

  /**
   * Back first pops the in-activity navigation stack, and the base activity's back handling runs
   * only when there is nothing left to pop.
   */
  override fun handleBack() {
    if (!navController.popBackStack()) {
      super.handleBack()
    }
  }

  /**
   * The argument order must match the PoqProductListFragmentArgs constructor. Extras an intent
   * builder did not set come back as null, so each intent fills only its own group.
   */
  protected open fun buildArguments(): Bundle {
    return PoqProductListFragmentArgs(
      intent.getStringExtra("searchKeyword"),
      intent.getStringExtra("searchType"),
      intent.getStringExtra("categoryId"),
      intent.getStringExtra("parentCategoryId"),
      intent.getStringExtra("categoryTitle"),
      intent.getStringExtra("categoryTree"),
      intent.getStringExtra("productListUrl")
    ).toBundle()
  }
}
