package com.obvador.platform.view.product.list.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.product.list.BindingVariables
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.platform.uicomponents.productcard.ui.ProductCardBaseView
import com.obvador.platform.view.formselection.form.picker.view.FormPickerFrame
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * [ListingItemViewHolder] extends [ListingViewHolder] and manages:
 *      * The product card data binding, using the [IFrameworkIdentifier]: [IProductListIds.productCard].
 *      * The forms selection data binding using the [IFrameworkIdentifier]: [IProductListIds.formPicker].
 *      * The product clicking.
 *
 * @param view The holding view
 * @param navigate The function that navigates to product detail on card click
 */
@Suppress("UNCHECKED_CAST")
open class ListingItemViewHolder(
    private val view: View,
    private val navigate: (Context, String, String, List<String>?, String?, List<Pair<View, String>>) -> Unit
) : ListingViewHolder(view), KoinComponent {

    /**
     * This stays null when the view has no data binding layout. Every later use is null-safe, so
     * binding steps are then skipped quietly.
     */
    private var binding: ViewDataBinding? = null
    /**
     * The view state is resolved lazily from Koin with the view's context. It is only created when
     * the init block first reads viewModel.
     */
    private val viewModelLazy = inject<ProductListViewState> { parametersOf(view.context) }

    init {
        // The view model must be set before any bind call, because the layout expressions read
        // BindingVariables.VIEW_MODEL.
        binding = DataBindingUtil.bind(view)
        binding?.setVariable(BindingVariables.VIEW_MODEL, viewModel)

        view.setButtonClassName()
    }

    private val viewModel: ProductListViewState
        get() = viewModelLazy.value

    @OptIn(ExperimentalFoundationApi::class)
    override fun bindListing(uiListing: ProductListItem.UiListing, state: LazyListState) {

        // The lifecycle owner is reassigned on every bind so that LiveData in the layout follows
        // the current context's lifecycle.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()

        // Select Form:
        bindSelectionForm(uiListing, state)

        // Product Card:
        bindProductCard(uiListing)
    }

    /**
     * Holds the product selection forms to the [FormPickerFrame] and sets forms selection callback
     *
     * @param uiListing The product
     * @param state The [LazyListState] passed to the form picker
     */
    @OptIn(ExperimentalFoundationApi::class)
    protected open fun bindSelectionForm(uiListing: ProductListItem.UiListing, state: LazyListState) {
        // Select Form:
        binding?.root?.findViewById<FormPickerFrame>(ProductListIds.formPicker)?.apply {

            // Only the last non-empty form group whose first field is a FormSelectionField is
            // used. If there is none, the picker gets an empty list.
            val forms1 =
                uiListing.forms.findLast { it.isNotEmpty() && it.first().form is FormSelectionField }.orEmpty()

            bindForms(forms1, state) { form ->
                viewModel.productListViewModel.selectionHandler
                    .selectForm(uiListing.id, form)
            }
        }
    }

    private fun bindProductCard(uiListing: ProductListItem.UiListing) {
        // Product Card:
        binding?.root?.findViewById<ProductCardBaseView>(ProductListIds.productCard)?.apply {
            // Clicks within 300 ms of each other are dropped, which stops double navigation from a
            // quick tap.
            setDebouncedClickListener(300L) {
                // Only the first image is shared in a transition. Any other image index navigates
                // without shared elements.
                if (getImageIndex() == 0) {
                    // We transition the first image only:
                    navigateToProductDetailWithTransition(uiListing, it)
                } else {
                    // No transition for the other images
                    navigateToProductDetail(uiListing)
                }
            }
            // The item must be set before executePendingBindings, so the layout shows this listing
            // at once rather than on the next frame. This matters when a recycled holder is
            // rebound.
            viewModel.setProductListItem(uiListing)
            binding?.executePendingBindings()
        }
    }

    /**
     * When the form picker is disabled, no variant ids are sent, so the detail screen gets null
     * instead.
     */
    private fun getVariantsIfEnabled(uiListing: ProductListItem.UiListing) =
        if (ProductListSettingsFactory.defaultSettingsFactory().showFormPicker) {
            uiListing.selectedVariantIds
        } else {
            null
        }

    private fun navigateToProductDetail(uiListing: ProductListItem.UiListing) {
        navigate(
            view.context,
            uiListing.productId,
            uiListing.id,
            getVariantsIfEnabled(uiListing),
            null,
            emptyList()
        )
    }

    /**
     * Navigates to product details passing the [View] to be transitioned
     *
     * @param uiListing The product to show
     * @param itemView The view to be transitioned
     */
    private fun navigateToProductDetailWithTransition(
        uiListing: ProductListItem.UiListing,
        itemView: View
    ) {
        val context = view.context

        // The image URL is the first entry of imageUrls, while the shared-element name uses the
        // last entry. With one image both are the same URL. If imageUrls has no value yet, both
        // are null.
        navigate(
            context,
            uiListing.productId,
            uiListing.id,
            getVariantsIfEnabled(uiListing),
            viewModel.imageUrls.value?.let { list -> list.getOrNull(0) },
            context.buildSharedElements(
                viewModel.imageUrls.value?.lastOrNull(),
                itemView,
                binding?.root?.findViewById(ProductListIds.productImage)
            ) as List<Pair<View, String>>
        )
    }

}
