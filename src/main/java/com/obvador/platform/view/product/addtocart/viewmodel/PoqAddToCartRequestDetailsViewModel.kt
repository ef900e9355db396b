/*
 * Merges two loading signals into one AddToCartStatus for the currently selected id. The first
 * signal is whether the main view model is still fetching that id's product detail; the second is
 * the form view model's addingToCart flag. addToCart records the id as selected and asks the main
 * view model to fetch the detail. When the detail arrives, the callback builds the form model from
 * it, sets it and submits it.
 */
package com.obvador.platform.view.product.addtocart.viewmodel

import androidx.lifecycle.asFlow
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.selection.domain.interactor.CreateCurrentSelection
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import com.obvador.platform.view.product.addtocart.model.AddToCartStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Default implementation of the [AddToCartRequestDetailsViewModel].
 */
class PoqAddToCartRequestDetailsViewModel(
    private val createCurrentSelection: CreateCurrentSelection,
    private val addToCartViewModel: AddToCartFormViewModel,
    private val mainAddToCartRequestDetailsViewModel: MainAddToCartRequestDetailsViewModel
) : AddToCartRequestDetailsViewModel {

    /**
     * Null until addToCart or selectUniqueId runs. While it is null, the first flag is false.
     */
    private val selectedUniqueId = MutableStateFlow<String?>(null)

    /**
     * combine emits only after every source has emitted once. For example, if uniqueIds is {"a"}
     * and "a" is selected, the result is Added. If "b" is selected and addingToCart is false, the
     * result is Idle.
     */
    override val state = combine(
        combine(mainAddToCartRequestDetailsViewModel.uniqueIds, selectedUniqueId) { uniqueIds, uniqueId ->
            uniqueId != null && uniqueIds.contains(uniqueId)
        },
        addToCartViewModel.addingToCart.asFlow()
    ) { loadingToAdd, addingToCart ->
        if (loadingToAdd || addingToCart) AddToCartStatus.Added else AddToCartStatus.Idle
    }

    override fun addToCart(uniqueId: String, productDetailIds: DetailTarget) {
        // Set before delegating so the state already counts this id as loading.
        selectedUniqueId.value = uniqueId
        mainAddToCartRequestDetailsViewModel.addToCart(uniqueId, productDetailIds) { productDetail ->
            addToCartViewModel.setModel(
                uniqueId,
                AddToCartViewDTO(
                    productDetail,
                    createCurrentSelection.create(
                        productDetail.forms,
                        productDetail.variants,
                        productDetail.preselectedForms
                    )
                )
            )
            // Runs after setModel so the submission uses the detail and selection just set.
            addToCartViewModel.submit()
        }
    }

    override fun selectUniqueId(uniqueId: String) {
        selectedUniqueId.value = uniqueId
        addToCartViewModel.setSelectedUniqueId(uniqueId)
    }
}
