/*
 * Shows a bottom sheet with a product carousel built from product ids, and opens product detail
 * when a card is tapped. newInstance stores the ids in the fragment arguments as a String array.
 * onCreateView reads that array back, wraps each id in DetailTarget.ProductTarget and passes the
 * list to the carousel, then sets the title and click listener. handleClick takes the card's first
 * image and sends it, with the shared-element pairs for the transition, to the injected navigator.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.content.usergeneratedcontent.StringResources
import com.obvador.platform.view.content.usergeneratedcontent.UserGeneratedLayoutIds
import com.obvador.platform.view.content.usergeneratedcontent.UserGeneratedViewIds
import com.obvador.platform.view.content.usergeneratedcontent.navigator.UserGeneratedContentNavigator
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class UserGeneratedContentBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_PRODUCT_IDS = "keyProductIds"

        /**
         * The ids are converted to an array because putSerializable needs a Serializable value,
         * and onCreateView casts the value back to Array<String>.
         */
        fun newInstance(productIdsList: List<String>) = UserGeneratedContentBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_PRODUCT_IDS, productIdsList.toTypedArray())
            }
        }
    }

    /**
     * Lazy injection, so the activity the navigator opens screens from is only required when the
     * navigator is first used, after the fragment is attached.
     */
    private val navigator: UserGeneratedContentNavigator by inject {
        parametersOf(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(UserGeneratedLayoutIds.UGC_LAYOUT_ID, container, false)
        // The non-null assertion throws if the inflated layout has no view with the carousel id.
        val viewProductDetailCarousel = view.findViewById<BaseProductDetailCarouselView>(UserGeneratedViewIds.PRODUCT_CAROUSEL)!!

        // Missing arguments or a value of another type turn into null through the safe cast. In
        // that case setUp is skipped, but the title and click listener are still applied.
        val productIds = (arguments?.getSerializable(KEY_PRODUCT_IDS) as? Array<String>)
            ?.toList()
            ?.map { DetailTarget.ProductTarget(it) }

        if (productIds != null) viewProductDetailCarousel.setUp(productIds)

        viewProductDetailCarousel
            .apply {
                setTitle(getString(StringResources.PRODUCTS_TITLE))
                setOnCardClickListener(this@UserGeneratedContentBottomSheet::handleClick)
            }
        return view
    }

    /**
     * For a card with no images, lastIndex is -1, so takeIf gives null and the image URL becomes
     * "". With three images, lastIndex is 2 and index 0 is used.
     */
    private fun handleClick(productCard: ProductCard, view: View) {
        // First image of the card, or empty when it has none
        val mainImage = productCard.images.lastIndex
            .takeIf { it >= 0 }
            ?.let { productCard.images[0] }.orEmpty()

        // requireContext throws if the sheet is no longer attached. Each shared-element pair's
        // nullable second value is replaced by an empty string when it is converted to an androidx
        // Pair.
        navigator.openProductDetail(
            context = requireContext(),
            productId = productCard.productId,
            listingId = productCard.listingId,
            imageUrl = mainImage,
            sharedElements = view.context.buildSharedElements(
                mainImage,
                view,
                view.findViewById<View>(UserGeneratedViewIds.PRODUCT_IMAGE)
            ).map { androidx.core.util.Pair(it.first, it.second.orEmpty()) }
        )
    }
}
