/*
 * Lists the recommendation carousels to show, pairing each title string resource with the
 * recommender name passed to loadRecommendations.
 */
package com.obvador.app.client.view.recommendations.ui

import com.boxlunch.android.R

enum class RecommendationType(val titleResId: Int, val recommenderName: String) {
    PEOPLE_ALSO_PURCHASED(
        R.string.title_people_also_purchased,
        "pdp-top-products-to-product"
    ),
    NEW_ARRIVALS(
        R.string.title_new_arrivals,
        "pdp-bottom-product-to-product"
    )
}
