/*
 * Shows a bottom sheet dialog holding a product carousel, fed by ids and a title that newInstance
 * puts in the arguments bundle. onCreateView inflates the layout and turns each id into a product
 * target for the carousel. It also routes card clicks to the click listener. Dismissing the dialog
 * calls the dismiss listener after the base dismissal runs.
 */
package com.obvador.app.platform.view.stories

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView

open class ProductsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Both listeners live only in fields, not in the arguments. An instance the system recreates
     * from its arguments therefore has them unset until they are set again. While a listener is
     * null, a click or dismissal does nothing beyond the base behaviour.
     */
    private var clickListener: ((ProductCard) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setClickListener(clickFunction: (ProductCard) -> Unit) {
        clickListener = clickFunction
    }

    fun setDismissListener(dismissFunction: () -> Unit) {
        dismissListener = dismissFunction
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.products_bottom_sheet, container, false).apply {
            findViewById<BaseProductDetailCarouselView>(ViewIds.products_bottom_sheet_carousel)!!.apply {
                // The safe cast yields null when the key is missing or holds another type, and
                // then setUp is skipped. The title is still set in that case, possibly to null.
                val ids = arguments?.getSerializable(KEY_PRODUCT_IDS) as? Array<String>
                ids?.let {
                    val items = it.toList().map { item ->
                        DetailTarget.ProductTarget(item)
                    }
                    setUp(items)
                }
                setTitle(arguments?.getString(KEY_TITLE))
                setOnCardClickListener(::handleClick)
            }
        }

    /**
     * The clicked view is ignored, and only the card reaches the listener.
     */
    private fun handleClick(item: ProductCard, view: View) {
        clickListener?.invoke(item)
    }

    companion object {
        private const val KEY_PRODUCT_IDS = "keyProductIds"
        private const val KEY_TITLE = "keyTitle"

        fun newInstance(productIdsList: List<String>, title: String?) = ProductsBottomSheet().apply {
            arguments = Bundle().apply {
                // The ids are stored as an array because onCreateView casts them back to
                // Array<String>.
                putSerializable(KEY_PRODUCT_IDS, productIdsList.toTypedArray())
                putString(KEY_TITLE, title)
            }
        }
    }
}
