package com.obvador.platform.view.checkout.cart.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * Interface that define CartNavigation methods
 */
interface CartNavigator {
    /**
     * Cart navigate to checkout.
     * @param context: context
     */
    fun navigateToCheckout(context: Context)

    /**
     * Open cart.
     * @param context: context
     */
    fun navigateToCart(context: Context)

    /**
     * Cart navigate with scale.
     * @param context: context
     * @param scale: scale
     */
    fun navigateWithScale(context: Context, scale: Float)

    /**
     * Open cart with shared element.
     * @param context: context
     * @param transitionName: transitionName
     * @param imageTransitionName: imageTransitionName
     * @param titleTransitionName: titleTransitionName
     * @param elements: elements
     */
    fun navigateWithSharedElements(
        context: Context,
        transitionName: String,
        imageTransitionName: String,
        titleTransitionName: String,
        elements: List<Pair<View, String?>>
    )
}
