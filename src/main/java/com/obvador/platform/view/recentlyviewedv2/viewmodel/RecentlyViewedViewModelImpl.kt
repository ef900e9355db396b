/*
 * Turns the state source's recently viewed products into product cards, leaving out the products
 * whose default variant belongs to the current listing. onListingChanged stores the listing id and
 * re-registers a forever observer, which maps the filtered list and posts the cards. Loading and
 * errors pass through from the source unchanged.
 */
package com.obvador.platform.view.recentlyviewedv2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/**
 * ViewModel to manage the state of the recently viewed products.
 */
class RecentlyViewedViewModelImpl(
    private val recentlyViewedViewModel: RecentlyViewedStateSource,
    private val productDetailToProductCardListMapper: Mapper<List<ProductCard>, List<ProductDetail>>) : RecentlyViewedCoordinatorViewModel() {

    override val productCardList = MutableLiveData<List<ProductCard>>()

    override val isRefreshing = MutableLiveData<Boolean>()

    override val loading = recentlyViewedViewModel.loading

    override val error = recentlyViewedViewModel.errorEvents

    override val hasProducts = Transformations.map(productCardList) { it.isNotEmpty() }

    private val productCardsObserver = Observer<List<ProductDetail>> { publishFilteredProducts(it) }

    private var currentListingId: String? = null

    private fun publishFilteredProducts(list: List<ProductDetail>) {
        productCardList.postValue(productDetailToProductCardListMapper.map(filterOutCurrentListing(list, currentListingId)))
    }

    /**
     * Example: with currentListingId "A" and products on listings A and B, only B remains. A null
     * id drops products whose listing id is also null.
     */
    private fun filterOutCurrentListing(productDetailList: List<ProductDetail>, currentListingId: String?): List<ProductDetail> {
        return productDetailList
                .filter { it.defaultVariant.listingId != currentListingId }
    }

    override fun onListingChanged(listingId: String?, isRefreshing: Boolean) {
        this.currentListingId = listingId
        this.isRefreshing.postValue(isRefreshing)
        // Removing first is needed because observeForever on an observer that is already
        // registered returns without redelivery. A fresh registration receives the latest products
        // again and refilters them with the new listing id.
        recentlyViewedViewModel.products.removeObserver(productCardsObserver)
        recentlyViewedViewModel.products.observeForever(productCardsObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Forever observers have no lifecycle, so this removal is what stops updates once the view
        // model is cleared.
        recentlyViewedViewModel.products.removeObserver(productCardsObserver)
    }
}
