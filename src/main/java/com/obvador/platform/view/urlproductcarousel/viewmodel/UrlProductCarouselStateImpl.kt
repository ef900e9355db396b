/*
 * Derives the loading, error and product-card state of one selected carousel from the per-banner
 * maps and sets held by a shared UrlProductCarouselViewModel. Each of three MediatorLiveData
 * instances watches one shared source plus selectedBannerId. When either fires, it re-reads both
 * current values into a pair, and a map step picks the selected banner's entry from that pair.
 * loadCarousel moves the selection and asks the shared view model to fetch only banners it holds
 * no cards for.
 */
package com.obvador.platform.view.urlproductcarousel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel

internal class UrlProductCarouselStateImpl(
    private val mainUrlProductCarouselViewModel: UrlProductCarouselViewModel
) : UrlProductCarouselState {

    /**
     * Id of the carousel this state shows. It is null until the first loadCarousel, and while it
     * is null isLoading reports true and hasError reports false.
     */
    val selectedBannerId = MutableLiveData<String>()

    override val productCards: LiveData<List<ProductCard>>
    /**
     * Set to the selected carousel's customData on each change of selection; nothing in this class
     * reads it.
     */
    val retrySignal = MutableLiveData<Any?>()

    override val isLoading: LiveData<Boolean>

    override val hasError: LiveData<Boolean>

    init {
        val errorDataProvider = MediatorLiveData<Pair<Set<String>?, String?>>()
        errorDataProvider.bindErrorSource(mainUrlProductCarouselViewModel.errorBannerIds)
        errorDataProvider.bindErrorSource(selectedBannerId)

        val loadingDataProvider = MediatorLiveData<Pair<Set<String>?, String?>>()
        loadingDataProvider.bindLoadingSource(mainUrlProductCarouselViewModel.loadingBannerIds)
        loadingDataProvider.bindLoadingSource(selectedBannerId)

        val productCardsDataProvider = MediatorLiveData<Pair<Map<String, List<ProductCard>>?, String?>>()
        productCardsDataProvider.bindProductCardsSource(mainUrlProductCarouselViewModel.productCardsByBanner)
        productCardsDataProvider.bindProductCardsSource(selectedBannerId)

        productCards = productCardsDataProvider.map { (productCardsMap, bannerId) ->
            buildProductCardsForBanner(productCardsMap, bannerId)
        }

        // A null selection or a null loading set counts as loading, as before any fetch has
        // started. With loading set {"a"} and selection "b", the result is false.
        isLoading = loadingDataProvider.map { (loadingBannerIds, bannerId) ->
            bannerId?.let { loadingBannerIds?.contains(it) } ?: true
        }

        hasError = errorDataProvider.map { (errorBannerIds, bannerId) ->
            bannerId?.let { errorBannerIds?.contains(it) } ?: false
        }
    }

    private fun <T> MediatorLiveData<Pair<Map<String, List<ProductCard>>?, String?>>.bindProductCardsSource(
        dataSource: LiveData<T>
    ) {
        addSource(dataSource) {
            value = mainUrlProductCarouselViewModel.productCardsByBanner.value to selectedBannerId.value
        }
    }

    private fun <T> MediatorLiveData<Pair<Set<String>?, String?>>.bindLoadingSource(dataSource: LiveData<T>) {
        addSource(dataSource) {
            value = mainUrlProductCarouselViewModel.loadingBannerIds.value to selectedBannerId.value
        }
    }

    private fun buildProductCardsForBanner(
        productCardsMap: Map<String, List<ProductCard>>?,
        bannerId: String?
    ): List<ProductCard> = bannerId?.let { productCardsMap?.get(it) } ?: emptyList()

    /**
     * Acts only when the id changes, so passing the same carousel again does nothing. A banner
     * whose fetch failed has no map entry and is fetched again when it is reselected. An empty
     * result is stored as an empty list, so that banner is not fetched again.
     */
    override fun loadCarousel(urlProductCarousel: UrlProductCarousel) {
        if (selectedBannerId.value != urlProductCarousel.id) {
            selectedBannerId.value = urlProductCarousel.id
            retrySignal.value = urlProductCarousel.customData
            if (mainUrlProductCarouselViewModel.productCardsByBanner.value?.get(urlProductCarousel.id) == null) {
                mainUrlProductCarouselViewModel.loadCarousel(urlProductCarousel)
            }
        }
    }

    private fun <T> MediatorLiveData<Pair<Set<String>?, String?>>.bindErrorSource(dataSource: LiveData<T>) {
        addSource(dataSource) {
            value = mainUrlProductCarouselViewModel.errorBannerIds.value to selectedBannerId.value
        }
    }
}
