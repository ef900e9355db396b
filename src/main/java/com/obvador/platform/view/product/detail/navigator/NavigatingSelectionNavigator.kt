/*
 * Reacts to a non-empty list of nested form selections by navigating along an argument-free action
 * that starts at the product detail destination. It uses the controller of the nav host child
 * fragment found from the view's context.
 */
package com.obvador.platform.view.product.detail.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.navigation.navigateFromController
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections

/**
 * Navigator implementation that allows to navigate to other fragment.
 */
internal class NavigatingSelectionNavigator : NestedSelectionNavigator {
    override fun navigate(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<List<FormWithStock>>
    ) {
        if (formSelectionRequired.isNotEmpty()) {
            val directionsAnimated = ProductDetailFragmentDirections.anotherActionWithoutArguments()
            // If no nav host child fragment is found for the view's context, the call does
            // nothing.
            findNavHostChildFragment(view.context)?.findNavController()?.let {
                it.navigateFromController(
                    ProductDetailIds.productDetailDestination,
                    directionsAnimated
                )
            }
        }
    }
}
