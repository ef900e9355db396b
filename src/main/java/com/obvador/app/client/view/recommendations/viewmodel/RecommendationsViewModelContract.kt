package com.obvador.app.client.view.recommendations.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/**
 * Contract interface for representation of dynamic recommendations in view.
 *
 */
interface RecommendationsViewModelContract {

    /**
     * Holds a list of product cards related to dynamic recommendations.
     */
    val productCards: LiveData<List<ProductCard>>

    /**
     * Holds a boolean value indicating if there are any product cards in list.
     */
    val hasRecommendations: LiveData<Boolean>

    /**
     * Holds a boolean value indicating if data is being fetched.
     */
    val loading: LiveData<Boolean>

    /**
     * Tries to load recommendations.
     *
     * @param recommendationId Recommendation id to use for loading.
     * @param recommenderName Recommender name to use for loading.
     */
    fun loadRecommendations(recommendationId: String?, recommenderName: String)
}
