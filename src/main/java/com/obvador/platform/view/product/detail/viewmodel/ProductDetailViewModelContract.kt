package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.view.formselection.handler.SelectionProvider
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables

/**
 * View-facing surface of the product detail screen; loading state, result notices and selection
 * results are exposed only as LiveData.
 */
interface ProductDetailViewModelContract {

    /** [LiveData] emitting a [Boolean] value according to data loading state. */
    val loadingLiveData: LiveData<Boolean>

    /** [LiveData] emitting a [Notice] when [loadProductDetail] fails. */
    val poqResultLiveData: LiveData<Notice>

    /** [LiveData] emitting a [ProductSelection] after [loadProductDetail] method. */
    val selectionLiveData: LiveData<ProductSelection<ProductDetailVariant>>

    /** [LiveData] emitting a [AddToCartViewDTO] after [loadProductDetail] method. */
    val addToCartLiveData: LiveData<AddToCartViewDTO<ProductDetailVariant>>

    /** [LiveData] emitting a [Boolean] that tells whether store availability is enabled. */
    val storeAvailableLiveData: LiveData<Boolean>

    /** [ProductDetailObservables] object. */
    val productDetailViewModel: ProductDetailObservables

    /** Retrieves the ProductDetail data. */
    fun loadProductDetail(productDetailIds: DetailTarget, source: String)

    /** Returns if a product detail load is in progress or has succeeded. */
    fun isLoading(): Boolean

    /** [FormSelectionViewModel] object. */
    val formsViewModel: FormSelectionViewModel

    /**
     * Source of selection updates; each new selection is remapped and pushed to every observer.
     */
    val selectionHandler: SelectionProvider<ProductDetailVariant>
}
