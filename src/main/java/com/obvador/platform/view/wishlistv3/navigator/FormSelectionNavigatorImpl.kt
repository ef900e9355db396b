/*
 * Reacts to a form-selection request in one of two ways. If the view's context yields a nav host
 * child fragment, it navigates with the wishlist action; otherwise it adds a text picker bottom
 * sheet through the supplied fragment manager.
 */
package com.obvador.platform.view.wishlistv3.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.view.formselection.form.picker.view.listtext.ui.PoqFormPickerTextBottomSheetFragment
import com.obvador.platform.view.wishlistv3.ui.WishlistNavDirections

internal class FormSelectionNavigatorImpl : FormSelectionNavigator {

  override fun showFormSelection(
    supportFragmentManager: FragmentManager,
    view: View,
    formSelectionRequired: List<List<FormWithStock>>
  ) {
    // An empty list ends the call with no navigation and no sheet; beyond this check the list's
    // contents are not read.
    if (formSelectionRequired.isNotEmpty()) {
      // A null result here selects the bottom-sheet path below.
      val childFragment = view.context.findNavHostChildFragment()
      if (childFragment != null) {
        // Navigate through the nav controller of the hosted fragment
        childFragment.findNavController().navigate(WishlistNavDirections.toWishlist())
      } else {
        // No navigation host found, show the picker as a bottom sheet
        val sheet = PoqFormPickerTextBottomSheetFragment()
        // The sheet is added without a container under the tag "sheet"; commit() schedules the
        // transaction rather than running it at once, and throws if the host has already saved its
        // state.
        supportFragmentManager.beginTransaction()
          .add(sheet, "sheet").commit()
      }
    }
  }
}
