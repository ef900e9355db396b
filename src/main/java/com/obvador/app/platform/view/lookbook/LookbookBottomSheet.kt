package com.obvador.app.platform.view.lookbook

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for the products of one lookbook image, opened when the lookbook carousel is on;
 * it is given the products' ids and the lookbook title.
 */
class LookbookBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val ARG_PRODUCT_IDS = "productIds"
        const val ARG_TITLE = "lookbookTitle"

        fun newInstance(productIds: List<String>, title: String?): LookbookBottomSheet =
            LookbookBottomSheet().apply {
                arguments = bundleOf(ARG_PRODUCT_IDS to ArrayList(productIds), ARG_TITLE to title)
            }
    }
}
