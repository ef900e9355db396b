/*
 * Hosts a product list screen by inflating the layout, installing the toolbar as the activity's
 * action bar and registering the list view as a lifecycle observer. The navigation arguments
 * choose the title path, checked in the order search keyword, product list URL, then category.
 * Menu inflation and item handling go to a MenuCallbacks that is built lazily with the hosting
 * activity, so it is only resolved after the fragment is attached.
 */
package com.obvador.platform.view.product.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

open class PoqProductListFragment : ProductListBase() {

  private val menuHelper: MenuCallbacks by lazy { get<MenuCallbacks> { parametersOf(requireActivity()) } }

  private val viewModel: PoqProductListFragmentArgs by navArgs()

  private fun setupToolbar(toolbar: Toolbar) {
    val activity = requireActivity() as AppCompatActivity
    activity.apply {
      setSupportActionBar(toolbar)
      setupToolbar()
      // The action bar title prefers the search keyword over the category title, and with neither
      // present the title is left unchanged here.
      if (viewModel.searchKeyword != null) {
        supportActionBar?.title = viewModel.searchKeyword
      } else if (viewModel.categoryTitle != null) {
        supportActionBar?.title = viewModel.categoryTitle
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    menuHelper.inflateMenu(menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The menu helper only sees items that the base class did not consume.
    return if (!super.onOptionsItemSelected(item)) {
      menuHelper.onMenuItemSelected(item)
    } else {
      true
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(ProductListLayoutIds.productListFragment, container, false)
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
    // fragment.
    setHasOptionsMenu(true)

    val toolbar = view.findViewById<Toolbar>(ProductListIds.toolbar)!!
    setupToolbar(toolbar)

    view.findViewById<ProductListView>(ProductListIds.productList)?.also {
      lifecycle.apply {
        addObserver(it)
      }

      val searchText = viewModel.searchKeyword
      val searchTextType = viewModel.searchType.orEmpty()
      val productListUrl = viewModel.productListUrl

      if (searchText != null) {

        it.setTitleWithSubtitle(toolbar, searchText, searchTextType)
      } else if (productListUrl != null) {

        it.setTitle(toolbar, productListUrl)
      } else {

        // This branch runs only when there is no search keyword or URL, so categoryId must be
        // present here or the !! throws.
        it.setCategoryTitle(
          toolbar,
          viewModel.categoryId!!,
          viewModel.parentCategoryId.orEmpty(),
          viewModel.categoryTitle.orEmpty(),
          viewModel.categoryTree.orEmpty()
        )
      }
    }

    return view
  }
}
