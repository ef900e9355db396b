/*
 * Forwards a product tap from user-generated content to the app's Navigator, which opens the new
 * product detail screen with the source "UGC".
 */
package com.obvador.app.platform.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair

class UserGeneratedContentNavigator(private val navigator: Navigator) :
    com.obvador.platform.view.content.usergeneratedcontent.navigator.UserGeneratedContentNavigator {

    override fun openProductDetail(
        context: Context,
        productId: String,
        listingId: String,
        imageUrl: String?,
        sharedElements: List<Pair<View, String>>
    ) {
        // The nullable image URL passes through as is. The shared-element list is copied into an
        // array and spread into the Navigator's varargs parameter.
        navigator.goToNewProductDetail(
            context = context,
            productId = productId,
            listingId = listingId,
            source = "UGC",
            url = imageUrl,
            sharedElements = *sharedElements.toTypedArray()
        )
    }
}
