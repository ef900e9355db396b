/*
 * Passes recommendation data to a HotTopicRecommendationsCarousels only when the list is non-empty
 * and recommenderName is neither null nor empty, using that name as the productId.
 */
package com.obvador.app.client.util

import com.obvador.app.client.view.recommendations.ui.HotTopicRecommendationsCarousels
import com.obvador.app.client.view.recommendations.ui.RecommendationType

fun HotTopicRecommendationsCarousels.setEinsteinData(
    recommenderName: String?,
    einsteinData: List<RecommendationType>
) {
    if (einsteinData.isNotEmpty() && !recommenderName.isNullOrEmpty()) {
        setRecommendations(
            productId = recommenderName,
            data = einsteinData
        )
    }
}
