/*
 * Opens form selection only when the grouped forms list is non-empty. It prefers navigating
 * through the nav host found from the view's context and falls back to adding a bottom sheet
 * fragment directly.
 */
package com.obvador.platform.view.product.list.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.navigation.navigateFromController
import com.obvador.platform.view.formselection.form.picker.view.listtext.ui.PoqFormPickerTextBottomSheetFragment
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ui.PoqProductListFragmentDirections

class FormSelectionNavigatorImpl : FormSelectionNavigator {

  override fun showFormSelection(supportFragmentManager: FragmentManager, view: View, formSelectionRequired: List<List<FormWithStock>>) {
    if (formSelectionRequired.isNotEmpty()) {
      val navController = view.context.findNavHostChildFragment()?.findNavController()
      // A null controller, whether the nav host or its controller is missing, sends the request
      // down the fragment transaction path instead.
      if (navController != null) {
        navController.navigateFromController(ProductListIds.formSelectionDestination, PoqProductListFragmentDirections.actionToSearch())
      } else {
        // Without a nav host, show the picker as a plain bottom sheet
        PoqFormPickerTextBottomSheetFragment()
          .also { shetFragment -> supportFragmentManager.beginTransaction().add(shetFragment, "sheet").commit() }
      }
    }
  }
}
