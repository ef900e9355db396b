package com.obvador.platform.view.content.usergeneratedcontent.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * Navigator interface for starting the User Generated Content module
 */
interface UserGeneratedContentNavigator {

    /**
     * Opens the User Generated Content view with the provided content ID and shared elements.
     *
     * @param context The Android [Context] used to open the User Generated Content screen.
     * @param contentId The unique identifier of the content to be displayed in the User Generated Content screen.
     * @param title The title of the User Generated Content.
     * @param url The URL of the User Generated Content.
     * @param sharedElements A list of pairs consisting of a [View] and a [String] to be used
     * for shared element transitions.
     */
    fun openUserGeneratedContent(
        context: Context,
        productId: String,
        listingId: String,
        imageUrl: String?,
        sharedElements: List<Pair<View, String>>,
    )

}
