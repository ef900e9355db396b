/*
 * Shows a snack bar with an action asking the user to pick a size, but only when the first
 * required form is a size field. An empty list, or any other first form, shows nothing.
 */
package com.obvador.platform.view.product.detail.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.component.product.selection.domain.model.form.SizeFormField
import com.obvador.platform.view.product.detail.ProductDetailStrings

/**
 * Navigator implementation based on snackBars.
 */
internal class SnackBarSelectionNavigator(private val customSnackBar: SnackBarView) : SelectionNavigator {
    override fun navigate(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<FormWithStock>
    ) {
        // The emptiness check comes first so that reading element 0 cannot throw on an empty list.
        if (formSelectionRequired.isNotEmpty()
            && formSelectionRequired[0].form is SizeFormField
        ) {
            val message = view.context.getString(ProductDetailStrings.sizeSelectionRequired)
            customSnackBar.showSnackBarWithAction(
                view = view,
                message = message
            )
        }
    }
}
