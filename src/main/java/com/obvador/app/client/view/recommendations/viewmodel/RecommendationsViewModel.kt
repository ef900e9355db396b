/*
 * Fetches recommended products through the interactor and exposes them to views as LiveData.
 * loadRecommendations sets loading to true and subscribes to the fetch.
 * handleRecommendationsSubscription then clears loading, and on success it maps the product
 * details into productCards. On failure it posts the notice to errorEvent. hasRecommendations is
 * derived from productCards, so it follows every successful load.
 */
package com.obvador.app.client.view.recommendations.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obvador.app.client.domain.interactor.recommendations.RecommendationsInteractor
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * Implementation of RecommendationsViewModelContract that uses mutableLiveData as way to fetch values.
 *
 */
internal class RecommendationsViewModel(
    private val getRecommendations: RecommendationsInteractor,
    private val productDetailToProductCardListMapper: Mapper<List<ProductCard>, List<ProductDetail>>
) : BaseViewModel(), RecommendationsViewModelContract {

    private var recommendationId: String? = null

    override val productCards = MutableLiveData<List<ProductCard>>()

    override val loading = MutableLiveData<Boolean>()

    /**
     * Emits nothing until productCards first gets a value. An empty successful result gives false.
     */
    override val hasRecommendations: LiveData<Boolean> = productCards.map { it.isNotEmpty() }

    val errorEvent = SingleEventLiveData<Notice>()

    @SuppressLint("CheckResult")
    override fun loadRecommendations(recommendationId: String?, recommenderName: String) {
        loading.value = true
        this.recommendationId = recommendationId
        // Each call starts its own subscription. If calls overlap, each one writes its results
        // when it completes, in whatever order they finish.
        val recommendationsSingle = getRecommendations.fetchRecommendations(recommendationId, recommenderName)
        // Results are handled on the main thread, where the LiveData values are set; tied to
        // compositeDisposable so the subscription is released with the view model.
        recommendationsSingle.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleRecommendationsSubscription).addTo(compositeDisposable)
    }

    /**
     * Loading is cleared for every result. A failure leaves productCards at its previous value,
     * and a result that is neither Success nor Failure changes only loading.
     */
    private fun handleRecommendationsSubscription(recommendationsResult: PoqResult<List<ProductDetail>, Notice>) {
        loading.value = false
        if (recommendationsResult is PoqResult.Success) {
            val mappedProducts =
                productDetailToProductCardListMapper.map(recommendationsResult.value)
            productCards.value = mappedProducts
        } else if (recommendationsResult is PoqResult.Failure) {
            errorEvent.value = recommendationsResult.error
        }
    }
}
