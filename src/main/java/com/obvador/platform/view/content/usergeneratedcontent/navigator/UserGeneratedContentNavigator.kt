package com.obvador.platform.view.content.usergeneratedcontent.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * Navigator interface for starting the User Generated Content module
 */
interface UserGeneratedContentNavigator {

    /**
     * Opens the detail of a product shown in the User Generated Content, with shared elements.
     *
     * @param context The Android [Context] used to open the product detail screen.
     * @param productId The id of the product to open.
     * @param listingId The listing id of the product to open.
     * @param imageUrl The product image url used for the transition.
     * @param sharedElements A list of pairs consisting of a [View] and a [String] to be used
     * for shared element transitions.
     */
    fun openProductDetail(
        context: Context,
        productId: String,
        listingId: String,
        imageUrl: String?,
        sharedElements: List<Pair<View, String>>,
    )

}
