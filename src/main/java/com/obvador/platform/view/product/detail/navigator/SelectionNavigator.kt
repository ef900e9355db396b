package com.obvador.platform.view.product.detail.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

/**
 * Navigator that allows to handle the navigation when an attribute selection is required.
 */
interface SelectionNavigator {
    /**
     * Navigates from given view.
     * @param supportFragmentManager the support manager.
     * @param view the root view.
     * @param formSelectionRequired the required forms.
     */
    fun navigate(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<FormWithStock>
    )
}
