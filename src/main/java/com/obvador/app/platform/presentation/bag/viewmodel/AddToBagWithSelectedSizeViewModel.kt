/*
 * Contract for adding one chosen size of a product to the bag, reporting progress through a
 * bindable loading flag and the outcome through success and error streams.
 */
package com.obvador.app.platform.presentation.bag.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.platform.poqresult.Notice
import io.reactivex.Observable

interface AddToBagWithSelectedSizeViewModel {

    fun addToBagWithSelectedSize(product: Product, optionIndex: Int, screenName: String)

    val addToBagErrorMessage: Observable<Notice>
    val loadingObservable: ObservableBoolean
    val showProductAddedToBagSuccess: Observable<Unit>
}
