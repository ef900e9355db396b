/*
 * Defines the state and actions of the whole wishlist screen. It exposes the product list,
 * observable flags for the empty, loading, content and error states, a bag view model and a
 * message stream, along with handlers for item taps, clear-all and refresh. It extends the app's
 * Lifecycle type.
 */
package com.obvador.app.platform.presentation.wishlist.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.bag.viewmodel.BagViewModel
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

interface WishListScreenViewModel : Lifecycle {

    val wishlistItems: LiveData<List<Product>>
    val emptyState: ObservableBoolean
    val showLoading: ObservableBoolean
    val showContent: ObservableBoolean
    val showError: ObservableBoolean
    val bagViewModel: BagViewModel
    /**
     * An RxJava stream of text messages for the screen.
     */
    val messages: Observable<String>

    fun onItemClicked(product: Product)

    fun onClearAllClicked()

    fun refresh()
}
