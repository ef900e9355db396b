/*
 * Declares how form selection is shown from the wishlist, given a fragment manager, an anchor view
 * and the nested list of forms still to be chosen.
 */
package com.obvador.platform.view.wishlistv3.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

interface FormSelectionNavigator {
    fun showFormSelection(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<List<FormWithStock>>
    )
}
