package com.obvador.app.client.view.recommendedproducts.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.RecommendedProductsSource
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.core.ui.livedata.setIfChanged
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.rxkotlin.addTo

/**
 * ViewModel that handles the retrieval and state management of recommended product identifiers.
 *
 * @constructor Creates an instance of the [RecommendedProductNamesViewModel].
 * @param getRecommendedProducts The use case responsible for fetching recommended products.
 */
class RecommendedProductNamesViewModel constructor(
    private val getRecommendedProducts: RecommendedProductsSource
) : BaseViewModel() {

    val recommendedProductIds: MutableLiveData<List<String>> = MutableLiveData()
    val errors: MutableLiveData<Notice> = MutableLiveData()

    /**
     * Handles the response from the recommended products use case.
     *
     * @param response A [PoqResult] containing either the list of recommended product IDs or an error.
     */
    private fun handleRecommendedProducts(response: PoqResult<List<String>, Notice>) {
        if (response is PoqResult.Success) {
            // setIfChanged keeps observers from being notified again when the same list of IDs
            // comes back.
            recommendedProductIds.setIfChanged(response.value)
        } else if (response is PoqResult.Failure) {
            // A failure with the same notice as the last one is not posted again.
            errors.setIfChanged(response.error)
        }
    }

    /**
     * Loads the recommended products for the current product.
     *
     * @param isRecommendedProductsVisible A boolean flag indicating whether the recommended products section is visible.
     * @param currentProductId The identifier of the current product.
     */
    fun loadRecommendedProducts(isRecommendedProductsVisible: Boolean, currentProductId: String) {
        // When the section is hidden nothing is requested, and the existing IDs and errors are
        // left unchanged.
        if (isRecommendedProductsVisible) {
            // Each call adds a new subscription; earlier ones are not cancelled and are disposed
            // with the view model.
            getRecommendedProducts.getRecommendedProducts(currentProductId).subscribe(this::handleRecommendedProducts).addTo(compositeDisposable)
        }
    }
}
