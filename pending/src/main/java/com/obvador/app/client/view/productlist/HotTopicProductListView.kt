/*
 * Extends the platform product list view so that a URL search type is parsed into a search type,
 * sort option and filters before it searches. It also sizes the toolbar title text by the title's
 * length. The parsed URL result is kept so that the category title can be applied again on start.
 * Setting a category title also wires the no-filter-results button, which clears the filters and
 * searches again.
 */
package com.obvador.app.client.view.productlist

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.app.client.view.productlist.mapper.UrlMapper
import com.obvador.app.client.view.productlist.model.ProductListSearchParams
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.platform.component.product.list.domain.model.Filter
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.product.list.ui.PoqProductListView
import org.koin.core.component.inject

class HotTopicProductListView(context: Context, attrs: AttributeSet) : PoqProductListView(context, attrs) {

    private val urlToSearchTypeMapper: UrlMapper by inject()

    /**
     * Holds the latest URL parse result, which is null when parsing fails; searches that are not
     * URL searches leave it unchanged.
     */
    private var currentSearchResult: ProductListSearchParams? = null

    /**
     * Clears the initial filters and searches again without filters
     * when the no filter results screen button is pressed
     */
    private fun setUpNoResultsScreen() {
        // The button sets the initial filters to null and then searches with an empty filter list;
        // the cast expects getInitialFilters to return a MutableLiveData.
        findViewById<EmptyScreen>(R.id.no_filter_results_screen)
            ?.setButtonAction {
                (productListViewModel.getInitialFilters() as MutableLiveData<List<Filter>?>).value = null
                productListViewModel.search(selectedFilters = emptyList())
            }
    }

    override fun applySearchType(searchType: SearchType) {
        if (searchType is SearchType.UrlSearchType) {
            // A null parse result starts no search and applies no title.
            val result = urlToSearchTypeMapper.parseUrl(searchType.url)
            currentSearchResult = result
            result?.let {
                applySearchTypeTitle()
                productListViewModel.search(
                    searchType = it.searchType, sortOption = it.sortOption, selectedFilters = it.selectedFilters
                )
            }
        } else {
            // For any other search type, only the search type is passed to the view model.
            productListViewModel.search(searchType = searchType)
        }
    }

    private fun applySearchTypeTitle() {
        val searchType = currentSearchResult?.searchType

        // Only category searches set a title, and they use the category id as the action bar
        // title; other types leave the title unchanged.
        if (searchType is SearchType.CategorySearchType) {
            (context as AppCompatActivity).supportActionBar?.title = searchType.categoryId
        }
    }

    private fun setupToolbar(toolbar: Toolbar, title: String) {
        val activity = context as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.setupToolbar()
        activity.supportActionBar?.title = title

        // Longer titles get smaller styles, checked from the longest threshold down: a
        // 23-character title exceeds 22 but not 24, so it gets the small style.
        when {
            title.length > 24 -> toolbar.setTitleTextAppearance(this.context, R.style.plp_font_style_label_top_bar_very_small)
            title.length > 22 -> toolbar.setTitleTextAppearance(this.context, R.style.plp_font_style_label_top_bar_small)
            title.length > 18 -> toolbar.setTitleTextAppearance(this.context, R.style.plp_font_style_label_top_bar_medium)
            else -> toolbar.setTitleTextAppearance(this.context, R.style.label_top_bar)
        }
    }

    override fun setCategoryTitle(
        toolbar: Toolbar,
        categoryId: String,
        parentCategoryId: String,
        categoryTitle: String,
        categoryTree: String
    ) {
        // Running after the base call means the title and text style set by setupToolbar are the
        // ones left on the toolbar.
        super.setCategoryTitle(toolbar, categoryId, parentCategoryId, categoryTitle, categoryTree)
        setupToolbar(toolbar, categoryTitle)
        setUpNoResultsScreen()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Applies the title again from the stored URL parse result once the base onStart has run.
        applySearchTypeTitle()
    }
}
