package com.obvador.platform.cartbadge.view

import android.view.View

/**
 * Cart badge view actions exposed to any Activity or Fragment that initializes a
 * view to show the current counts of added items in the cart.
 *
 */
interface CartBadgeView {

    /**
     * Method called on ActionView initial setup.
     *
     * @param view the ActionView used to show the cart badge button.
     */
    fun setActionView(view: View)

    /**
     * Release resources of this instance.
     *
     */
    fun release()


}
