/*
 * Connects a BagViewModel's outputs to the screen. bind subscribes to the product-not-available,
 * size-selector, loading, error and success outputs and turns each into a snackbar, a size picker
 * or the onAddToBagProgress callback. When the view model asks for a size, the picker's choice
 * goes back into addToBagWithSelectedSize with the activity label as the screen name. Rx
 * subscriptions are kept in one CompositeDisposable and the loading callback is registered
 * separately, so unbind undoes both.
 */
package com.obvador.platform.addtobag.view

import android.app.Activity
import android.view.View
import com.obvador.addtobag.R
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.bag.viewmodel.BagViewModel
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.product.size.SizeSelectorListener
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.core.presentation.observable.ActionPropertyChangedCallback
import com.obvador.platform.core.ui.getActivityLabel
import com.obvador.platform.poqresult.Notice
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AddToBagView(
    private val rootView: View,
    private val addToBagViewModel: BagViewModel,
    private val customSnackBar: SnackBarView,
    private val sizeSelector: SizeSelectorView,
    private val poqErrorToErrorStringMapper: Mapper<String, Notice>,
    private val onAddToBagProgress: () -> Unit
) {
    /**
     * Holds every Rx subscription made in bind. Once disposed, a CompositeDisposable disposes
     * anything added later right away, so bind after unbind leaves nothing subscribed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept as a field so unbind can remove the exact callback instance that
     * observeAddToBagProgress registered.
     */
    private val progressObservable = ActionPropertyChangedCallback {
        onAddToBagProgress()
    }

    /**
     * Requires rootView's context to be an Activity, because the cast below fails for any other
     * context.
     */
    private fun addToBag(product: Product, sizeSelected: Int) {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.addToBagWithSelectedSize(
            product = product,
            optionIndex = sizeSelected,
            screenName = (rootView.context as Activity).getActivityLabel()
        )
    }

    /**
     * Each emitted Notice is turned into display text by poqErrorToErrorStringMapper before the
     * snackbar is shown.
     */
    private fun observeAddToBagError() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.addToBagErrorMessage
            .subscribe { poqError ->
                customSnackBar.showSnackBarWithAction(
                    view = rootView,
                    message = poqErrorToErrorStringMapper.map(poqError)
                )
            }
            .addTo(disposables)
    }

    /**
     * onAddToBagProgress gets no value, so it runs on every loading change, both start and end,
     * and must read the state itself.
     */
    private fun observeAddToBagProgress() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.loadingObservable
            .addOnPropertyChangedCallback(progressObservable)
    }

    private fun observeAddToBagSuccess() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.showProductAddedToBagSuccess
            .subscribe {
                customSnackBar.showSnackBarWithAction(
                    view = rootView,
                    message = rootView.resources.getString(R.string.message_added_to_bag)
                )
            }.addTo(disposables)
    }

    private fun observeProductNotAvailable() {
        addToBagViewModel.productNotAvailableError
            .subscribe {
                customSnackBar.showSnackBarWithAction(
                    view = rootView,
                    message = rootView.resources.getString(R.string.message_product_not_available)
                )
            }.addTo(disposables)
    }

    private fun observeShowSizeSelector() {
        addToBagViewModel.showSizeSelector
            .subscribe(::showSizeSelector)
            .addTo(disposables)
    }

    /**
     * The listener captures product, so the chosen size index is applied to the product that
     * opened this picker.
     */
    private fun showSizeSelector(product: Product) {
        sizeSelector.showSizes(
            product.productSizes,
            object : SizeSelectorListener {
                override fun onSizeSelected(sizeSelected: Int) {
                    addToBag(product, sizeSelected)
                }
            }
        )
    }

    /**
     * The loading callback is not an Rx subscription, so it must be removed on its own before the
     * disposables are cleared.
     */
    fun unbind() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.loadingObservable
            .removeOnPropertyChangedCallback(progressObservable)
        disposables.dispose()
    }

    fun bind() {
        observeProductNotAvailable()
        observeShowSizeSelector()
        observeAddToBagProgress()
        observeAddToBagError()
        observeAddToBagSuccess()
    }
}
