/*
 * Implements the size selector view by building a SizeSelectorBottomSheet with its factory and the
 * caller's listener and showing it in the activity's support fragment manager; clear does nothing.
 */
package com.obvador.app.platform.view.product.size

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.product.size.factory.SizeViewModelFactory

class SizeSelectorDialogLauncher(
    private val activity: AppCompatActivity,
    private val sizeItemViewModelFactory: SizeViewModelFactory
) : SizeSelectorView {

    override fun showSizes(productSizes: List<ProductSize>, sizeSelectorListener: SizeSelectorListener) {
        val dialogFragment = SizeSelectorBottomSheet
            .newInstance(productSizes, sizeItemViewModelFactory, sizeSelectorListener)
        // The tag passed is the new fragment's own tag, unset before show, so the sheet is added
        // without a tag.
        dialogFragment.show(activity.supportFragmentManager, dialogFragment.tag)
    }

    override fun clear() {
        //no op
    }

}
