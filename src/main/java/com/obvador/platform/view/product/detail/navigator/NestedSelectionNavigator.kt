package com.obvador.platform.view.product.detail.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

/**
 * Navigator that allows to handle the navigation when nested form selections are required.
 */
interface NestedSelectionNavigator {
    /**
     * Navigates from given view.
     * @param supportFragmentManager the support manager.
     * @param view the root view.
     * @param formsSelectionRequired the required forms.
     */
    fun navigate(
        supportFragmentManager: FragmentManager,
        view: View,
        formsSelectionRequired: List<List<FormWithStock>>
    )
}
