package com.obvador.platform.view.product.storeavailability.navigator

import android.view.View
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.view.productcommon.model.UiProductDetail

/**
 * Interface to open the Store Availability screen.
 *
 */
interface StoreAvailabilityNavigator {

    /**
     * Open the Store Availability screen.
     *
     * @param supportFragmentManager the fragment manager.
     * @param view current view used as base to show Store Availability.
     * @param productDetail current product the user is watching.
     * @param currentSelection the current selection of product forms.
     */
    fun showStoreAvailability(
        supportFragmentManager: FragmentManager,
        view: View,
        productDetail: UiProductDetail,
        currentSelection: ProductSelection<ProductDetailVariant>,
    )
}
