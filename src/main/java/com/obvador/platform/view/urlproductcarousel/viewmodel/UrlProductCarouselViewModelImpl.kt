/*
 * Fetches product lists by URL for any number of carousels and publishes the results keyed by
 * carousel id: product cards, the ids that are loading and the ids that are in error. loadCarousel
 * marks the id as loading, subscribes to the interactor on the main thread and hands the result to
 * onProductListResult. That method updates the error set and the card map, and clears the loading
 * mark last. Each update replaces the held set or map with a fresh copy instead of mutating it.
 */
package com.obvador.platform.view.urlproductcarousel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.list.domain.interactor.GetProductListByUrlInteractor
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

internal class UrlProductCarouselViewModelImpl(
    private val getProductListPage: GetProductListByUrlInteractor,
    private val listingToProductCardListMapper: Mapper<List<ProductCard>, List<Listing>>
) : UrlProductCarouselViewModel, BaseViewModel() {
    private val productCardsLiveData: MutableLiveData<MutableMap<String, List<ProductCard>>> =
        MutableLiveData()

    private val errorBannerIdsLiveData: MutableLiveData<MutableSet<String>> = MutableLiveData()
    private val loadingBannerIdsLiveData: MutableLiveData<MutableSet<String>> = MutableLiveData()

    override fun loadCarousel(urlProductCarousel: UrlProductCarousel) {
        loadingBannerIdsLiveData.updateBannerIdSet { add(urlProductCarousel.id) }
        // The subscription is added to compositeDisposable from BaseViewModel. Several fetches may
        // run at once, and each result is tagged with its own carousel id.
        getProductListPage.fetchByUrl(url = urlProductCarousel.url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getProductListPageResult ->
                onProductListResult(urlProductCarousel.id, getProductListPageResult)
            }
            .addTo(compositeDisposable)
    }

    private fun onProductListResult(
        customCarouselId: String,
        productListPoqResult: PoqResult<ProductListPage, Notice>
    ) {
        // A Failure only flags the error and leaves any cards stored earlier for this id in place.
        when (productListPoqResult) {
            is PoqResult.Failure -> {
                errorBannerIdsLiveData.updateBannerIdSet { add(customCarouselId) }
            }
            is PoqResult.Success -> {
                val listings = productListPoqResult.value.listings
                updateBannerEmptyState(listings, customCarouselId)
                val productCardsMap = productCardsLiveData.value
                // Copying the map before adding the entry gives LiveData a new instance, so
                // observers holding the previous map never see it change. Cards are stored even
                // when the list is empty.
                productCardsLiveData.value = productCardsMap.orEmpty().toMutableMap().apply {
                    put(
                        customCarouselId,
                        listingToProductCardListMapper.map(listings)
                    )
                }
            }
        }
        // Runs after either result, so the id leaves the loading set once its result arrives.
        loadingBannerIdsLiveData.updateBannerIdSet { remove(customCarouselId) }
    }

    private fun updateBannerEmptyState(
        listing: List<Listing>,
        customCarouselId: String
    ) {
        // An empty listing counts as an error for that banner, and a non-empty one clears an error
        // left by an earlier attempt.
        if (listing.isEmpty()) {
            errorBannerIdsLiveData.updateBannerIdSet { add(customCarouselId) }
        } else {
            errorBannerIdsLiveData.updateBannerIdSet { remove(customCarouselId) }
        }
    }

    private fun MutableLiveData<MutableSet<String>>.updateBannerIdSet(
        updateSet: MutableSet<String>.() -> Unit
    ) {
        // A null value, as before the first update, is treated as an empty set.
        value = value.orEmpty().toMutableSet().apply { updateSet(this) }
    }

    override val productCardsByBanner: MutableLiveData<MutableMap<String, List<ProductCard>>>
        get() = productCardsLiveData

    override val errorBannerIds: MutableLiveData<MutableSet<String>>
        get() = errorBannerIdsLiveData

    override val loadingBannerIds: MutableLiveData<MutableSet<String>>
        get() = loadingBannerIdsLiveData
}
