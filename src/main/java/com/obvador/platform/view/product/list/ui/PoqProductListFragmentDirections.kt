/*
 * Offers the two navigation actions that leave this screen, each a NavDirections with no arguments
 * built from an action id in ProductListIds. The private constructor prevents instances.
 */
package com.obvador.platform.view.product.list.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvador.platform.view.product.list.ProductListIds

class PoqProductListFragmentDirections private constructor() {
    companion object {
        fun actionToCategory(): NavDirections = ActionOnlyNavDirections(ProductListIds.actionToCategory)

        fun actionToSearch(): NavDirections = ActionOnlyNavDirections(ProductListIds.actionToSearch)
    }
}
