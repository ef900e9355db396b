/*
 * Declares how the product list opens form selection, given a fragment manager, a view and grouped
 * forms.
 */
package com.obvador.platform.view.product.list.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.product.selection.domain.model.FormWithStock

interface FormSelectionNavigator {

  fun showFormSelection(supportFragmentManager: FragmentManager, view: View, formSelectionRequired: List<List<FormWithStock>>)
}
