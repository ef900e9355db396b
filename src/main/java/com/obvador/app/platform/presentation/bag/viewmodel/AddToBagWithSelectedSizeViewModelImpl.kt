/*
 * Adds one size of a product to the cart and reports the outcome. addToBagWithSelectedSize raises
 * the loading flag, maps the size's id to a request and runs the interactor. The result is handled
 * on the main thread, where the flag is lowered and either the error notice is emitted or, on
 * success, the success signal fires and the add is recorded in three trackers. Both subjects are
 * exposed through hide(), so callers can observe but not emit.
 */
package com.obvador.app.platform.presentation.bag.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.bag.viewmodel.mapper.BagAnalyticsMapper
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.component.checkout.domain.interactor.AddToCartInteractor
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class AddToBagWithSelectedSizeViewModelImpl(
    private val addToCart: AddToCartInteractor,
    private val skuToAddToCartRequestMapper: Mapper<AddToCartRequest, String>,
    private val userTracker: UserTracker,
    private val v1BagTracker: BagAnalytics,
    private val trackAddToCartMapper: BagAnalyticsMapper,
    private val cartTracker: CartTracker,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : BaseViewModel(), AddToBagWithSelectedSizeViewModel {

    /**
     * True from the call until a result is handled; it stays true if the interactor never emits.
     */
    override val loadingObservable = ObservableBoolean()

    /**
     * A PublishSubject delivers only to subscribers present at emission, so a screen that
     * subscribes after a result misses it.
     */
    private val showProductAddedToBagSuccessSubject = PublishSubject.create<Unit>()
    override val showProductAddedToBagSuccess: Observable<Unit> =
        showProductAddedToBagSuccessSubject.hide()

    private val addToBagErrorMessageSubject =
        PublishSubject.create<Notice>()

    override val addToBagErrorMessage: Observable<Notice> =
        addToBagErrorMessageSubject.hide()

    override fun addToBagWithSelectedSize(
        product: Product,
        optionIndex: Int,
        screenName: String
    ) {
        loadingObservable.set(true)

        // The id of the size at optionIndex, as a string, is the sku the mapper turns into the
        // request; optionIndex must select an existing size.
        val addToCartRequest = skuToAddToCartRequestMapper.map(
            product.getProductSize(optionIndex).id.toString()
        )
        // Results are moved to the main thread because the handlers set a bindable flag and push
        // to UI-facing subjects; the subscription joins the base view model's disposables.
        addToCart.execute(addToCartRequest).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                handleAddToCartResult(
                    result,
                    addToCartRequest,
                    product,
                    optionIndex,
                    screenName
                )
            }.addTo(disposables)
    }

    private fun handleAddToCartResult(
        result: PoqResult<Cart, Notice>,
        addToCartRequest: AddToCartRequest,
        product: Product,
        optionIndex: Int,
        screenName: String
    ) {
        // Cleared before branching, so success and failure both end the loading state.
        loadingObservable.set(false)
        // Success carries the updated cart into tracking; Failure forwards its Notice unchanged to
        // the error stream.
        when (result) {
            is PoqResult.Success -> trackAddToCartSuccess(
                result.value,
                addToCartRequest,
                product,
                optionIndex,
                screenName
            )
            is PoqResult.Failure -> addToBagErrorMessageSubject.onNext(result.error)
        }
    }

    private fun trackAddToCartSuccess(
        cart: Cart?,
        addToCartRequest: AddToCartRequest,
        product: Product,
        optionIndex: Int,
        screenName: String
    ) {
        // The success signal is emitted before any tracking call runs.
        showProductAddedToBagSuccessSubject.onNext(Unit)
        userTracker.trackAddToBag(product.getProductSize(optionIndex).size)
        v1BagTracker.trackAddToCart(
            trackAddToCartMapper.map(optionIndex, screenName, addToCartRequest, product)
        )
        // The cart tracker gets the request, the product's details priced in the current country
        // config's currency, and the cart's items; a null cart gives an empty list.
        cartTracker.addToBag(
            addToCartRequest,
            CartTrackerDTO(
                productClientId = product.externalID,
                productName = product.title,
                price = product.productPrice.price,
                currency = getCurrentCountryConfig.getCurrentCountryConfig().currencyCode,
                productId = product.id.toString()
            ),
            cart?.cartItems ?: emptyList()
        )
    }
}
