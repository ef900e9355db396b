/*
 * Opens the store availability screen for a product, but only while isStoreAvailabilityAvailable()
 * holds. A complete form selection goes straight to the core StoreAvailabilityNavigator, with the
 * product's variant id and the selected forms as name/value pairs. An incomplete selection with
 * exactly one form left first asks MainAddToCartViewModel to collect that form. Its callback then
 * finds the matching variant and opens the screen, while any other selection state does nothing.
 * Dependencies are resolved from Koin through KoinComponent.
 */
package com.obvador.platform.view.product.storeavailability.navigator

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.core.extramodules.storeavailability.StoreAvailabilityDTO
import com.obvador.platform.core.extramodules.storeavailability.isStoreAvailabilityAvailable
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.view.formselection.addtocart.model.FormSelectionRequired
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.productcommon.model.UiProductDetail
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent

internal class StoreAvailabilityNavigatorImpl : StoreAvailabilityNavigator, KoinComponent {

    override fun showStoreAvailability(
        supportFragmentManager: FragmentManager,
        view: View,
        productDetail: UiProductDetail,
        currentSelection: ProductSelection<ProductDetailVariant>,
    ) {
        if (isStoreAvailabilityAvailable()) {
            when (currentSelection) {
                is ProductSelection.CompleteSelectionResult -> {
                    // Falls back to an empty string when the product detail has no variant id.
                    val variantId = productDetail.variantId.orEmpty()
                    // Each selected form becomes a (name, value) pair, for example a form named
                    // Size with value M gives (Size, M).
                    val formList = currentSelection.selectedFormList.map { form -> Pair(form.name, form.value) }
                    openStoreAvailability(
                        currentView = view,
                        uiProductDetail = productDetail,
                        variantId = variantId,
                        formList = formList
                    )
                }
                is ProductSelection.IncompleteSelectionResult -> {
                    when {
                        // Only a single missing form is collected through the add-to-cart form
                        // selection, and with two or more forms left nothing is opened.
                        currentSelection.formListLeftToSelect.size == 1 -> {
                            showAddToCartForm(
                                currentSelectionView = view,
                                incompleteSelection = currentSelection,
                                uiProductDetail = productDetail
                            )
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    private fun openStoreAvailability(
        currentView: View,
        uiProductDetail: UiProductDetail,
        variantId: String,
        formList: List<Pair<String, String>>,
    ) {
        // Checked again here because this is also called from the form selection callback, not
        // only from showStoreAvailability.
        if (isStoreAvailabilityAvailable()) {
            // The fully qualified name selects the core extramodule navigator that actually opens
            // the screen, not the StoreAvailabilityNavigator interface this class implements.
            val storeAvailabilityNavigator =
                get<com.obvador.platform.core.extramodules.storeavailability.StoreAvailabilityNavigator>()
            val context = currentView.context
            storeAvailabilityNavigator.openStoreAvailability(
                context = context,
                storeAvailabilityDTO = StoreAvailabilityDTO(
                    productId = uiProductDetail.id,
                    listingId = uiProductDetail.listingId,
                    variantId = variantId,
                    imageUrl = uiProductDetail.images.getOrNull(0) ?: "",
                    brand = uiProductDetail.brand,
                    title = uiProductDetail.name,
                    selectedForms = formList
                )
            )
        }
    }

    private fun showAddToCartForm(
        currentSelectionView: View,
        incompleteSelection: ProductSelection.IncompleteSelectionResult<ProductDetailVariant>,
        uiProductDetail: UiProductDetail
    ) {
        //We try to get the form selection as if it already exists
        val context = currentSelectionView.context
        // Looks the view model up in the hosting activity's ViewModelStore, so an instance already
        // held by that activity is reused, and the Koin factory only creates one when none exists.
        val formSelectionViewModel: MainAddToCartViewModel = try {
            val activity = context.getFragmentActivity2()
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java] as MainAddToCartViewModel
        } catch (e: Exception) {
            // If finding the activity or building the provider throws, the view model is resolved
            // directly from Koin with parameters built from the view's context.
            KoinJavaComponent.getKoin().get(null, context.toKoinParameters(null))
        }

        formSelectionViewModel
            .requireFormSelection(
                FormSelectionRequired(
                    incompleteSelection
                ) { formsInSelection ->
                    val formsInSelectionIds = formsInSelection.map { it.id }
                    // Takes the first possible variant whose form ids contain every id just
                    // chosen, for example choosing form id 7 matches a variant with formsIds [3,
                    // 7].
                    val selectedVariant =
                        incompleteSelection.possibleVariant.firstOrNull { variant ->
                            variant.formsIds.containsAll(formsInSelectionIds)
                        }
                    // When no variant matches the chosen forms, the screen is not opened.
                    if (selectedVariant != null) {
                        // Joins the forms selected earlier with the newly chosen ones, so the
                        // screen receives the full selection rather than only the last choice.
                        val allSelectedForms: List<Form> =
                            incompleteSelection.selectedFormList.plus(formsInSelection)
                        val formList = allSelectedForms.map { form -> Pair(form.name, form.value) }

                        openStoreAvailability(
                            currentView = currentSelectionView,
                            uiProductDetail = uiProductDetail,
                            variantId = selectedVariant.id,
                            formList = formList
                        )
                    }
                }
            )
    }
}
