/*
 * Wishlist product row that shows one item through an item view model and turns taps into
 * navigation or removal. The view model comes from Koin with the row's context and is attached to
 * the data-bound layout at construction. Each bind passes it the item, refreshes the layout and
 * sets both click listeners again for that item, which replaces the listeners left from a recycled
 * row. Navigation itself is handled by the navigate callback given to the constructor.
 */
package com.obvador.platform.view.wishlistv3.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.wishlistv3.BindingIds
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.platform.view.wishlistv3.R
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class ProductWishlistViewHolder(
        view: View,
        private val navigate: (NavigateToProductDetail) -> Unit
) : WishlistItemViewHolder(view), KoinComponent {

    private val rootView = view
    private val viewModel by inject<WishlistItemViewModel> {
        parametersOf(rootView.context)
    }
    /**
     * Bound here: the adapter inflates the row with a plain LayoutInflater.
     */
    protected val binding = DataBindingUtil.bind<ViewDataBinding>(view)

    init {
        binding?.setVariable(BindingIds.viewModel, viewModel)
        view.setButtonClassName()
    }

    override fun bind(uiWishlistItem: WishlistEntry.WishlistItem) {
        binding?.setLifecycleOwner(rootView.context.getLifecycleOwner())
        viewModel.bind(uiWishlistItem)
        binding?.executePendingBindings()

        // Uses a 300 ms debounce window, so rapid repeat taps do not call navigate again and
        // again.
        binding?.root?.findViewById<View>(R.id.wishlistV3_ItemContainer)?.setDebouncedClickListener(
                300L
        ) {
            // url is the first image, or null when the image list is empty. The shared elements
            // pair the first label, the tapped view and the product image, and null transition
            // names become empty strings for androidx Pair.
            navigate(
                    NavigateToProductDetail(
                            context = rootView.context,
                            productId = uiWishlistItem.productId,
                            listingId = uiWishlistItem.listingId,
                            variantId = uiWishlistItem.variantId,
                            url = uiWishlistItem.images.getOrNull(0),
                            sharedElements = rootView.context.buildSharedElements(
                                    viewModel.labels.value?.firstOrNull(),
                                    it,
                                    binding?.root?.findViewById(R.id.wlv3_products_item_image)
                            ).map { androidx.core.util.Pair(it.first, it.second.orEmpty()) }
                    )
            )
        }

        // Removal goes through the view model with the same item given to this bind.
        rootView.findViewById<View>(R.id.wishlistV3_ItemCloseButton)
                ?.setOnClickListener { viewModel.onRemoveClick(uiWishlistItem) }
    }
}
