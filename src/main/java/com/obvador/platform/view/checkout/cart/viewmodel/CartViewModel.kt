/*
 * Holds the cart screen's state and runs its actions: loading the cart, changing cart lines,
 * applying and removing vouchers, and moving an item to the wishlist before updating the cart.
 * Each public action except loadCart first sets isCheckoutEnabled to true and then subscribes to
 * an Rx Single from an interactor. Its result handler sets isCheckoutEnabled back to false and
 * sends a success to renderCart or a failure to a one-shot LiveData. renderCart is the shared end
 * point: it publishes the cart, works out canCheckout and isProcessing from whether the cart has
 * items, and reports a cart view. Every subscription is added to compositeDisposable, which comes
 * from BaseViewModel.
 */
package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.interactor.AddVoucherToCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutAuthInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutPaymentInteractor
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItem
import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemInteractor
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.checkout.cart.mapper.CartItemToUpdateMapper
import com.obvador.platform.view.checkout.cart.mapper.CartItemToWishlistMapper
import com.obvador.platform.view.checkout.cart.mapper.CodeMapper
import com.obvador.platform.view.checkout.cart.mapper.CustomDataCartItemMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single

/**
 * ViewModel that handles the cart events.
 *
 * @property getCart [CheckoutCartInteractor]
 * @property updateCart [CheckoutAuthInteractor]
 * @property addWishlistItem [AddWishlistItem]
 * @property cartItemToUpdateCartItemMapper [CartItemToUpdateMapper]
 * @property cartTracker [CartTracker]
 */
class CartViewModel(
    private val getCart: CheckoutCartInteractor,
    private val updateCart: CheckoutAuthInteractor,
    private val addWishlistItem: AddWishlistItem,
    private val cartItemToUpdateCartItemMapper: CartItemToUpdateMapper,
    private val cartTracker: CartTracker,
    private val wishlistTracker: WishlistAnalytics,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val domainToUiCartItemMapper: Mapper<CartListItem.CartLine, CartItem>,
    private val addVoucherToCart: AddVoucherToCartInteractor,
    private val voucherCodeToAddVoucherRequestMapper: CodeMapper,
    private val deleteVoucherFromCart: CheckoutPaymentInteractor,
    private val appliedVoucherToDeleteVoucherRequestMapper: CustomDataCartItemMapper,
    private val addToWishlist: AddWishlistItemInteractor,
    private val cartItemToWishlistItemIdsMapper: CartItemToWishlistMapper,
    private val wishlistV3Tracker: WishlistAnalyticsTracker
) : BaseViewModel(),
    CartStateViewModel {

    // region Vars LiveData
    private val emptyCartData = MutableLiveData<Boolean>()
    private val updateLoading = MutableLiveData<Boolean>()
    private val hasItems = MutableLiveData<Boolean>()
    private val cartData = MutableLiveData<Cart>()
    /**
     * Follows cartData and gives that cart's customData each time a new cart is set.
     * Transformations.map only computes values while something observes the result.
     */
    private val cartCustomData = Transformations.map(cartData) { it.customData }
    private val cartEmpty = MutableLiveData<Boolean>()
    private val cartError = SingleEventLiveData<Notice>()
    private val voucherErrorResult = SingleEventLiveData<Notice>()
    private val voucherDeletedEvent = SingleEventLiveData<Unit>()
    private val voucherAddedEvent = SingleEventLiveData<Unit>()
    private val addVoucherFailure = SingleEventLiveData<CheckoutFailure>()
    private val deletedVoucherCode = SingleEventLiveData<String>()
    private val voucherDeleteFailure = SingleEventLiveData<Notice>()
    // endregion

    // region CartStateViewModel
    override val isEmpty: MutableLiveData<Boolean> get() = emptyCartData
    /**
     * The interface properties return the private fields under different names. For example,
     * cartResult reads voucherErrorResult and voucherResult reads cartError, so follow these
     * getters when tracing where a value ends up.
     */
    override val cartUpdatedEvent get() = voucherDeletedEvent
    override val refreshEvent: SingleEventLiveData<Unit> get() = voucherAddedEvent
    override val cart: MutableLiveData<Cart> get() = cartData
    override val removeResult: SingleEventLiveData<Notice> get() = voucherDeleteFailure
    override val cartSummary: SingleEventLiveData<CheckoutFailure> get() = addVoucherFailure
    override val cartMessage: SingleEventLiveData<String> get() = deletedVoucherCode
    /**
     * Backed by cartEmpty. renderCart sets it to true when the cart has no items.
     */
    override val isProcessing: MutableLiveData<Boolean> get() = cartEmpty
    override val voucherResult: SingleEventLiveData<Notice> get() = cartError
    override val cartResult: SingleEventLiveData<Notice> get() = voucherErrorResult
    override val canCheckout: MutableLiveData<Boolean> get() = hasItems
    override val isCheckoutEnabled: MutableLiveData<Boolean> get() = updateLoading

    // endregion

    private fun addToWishlistAndRemove(cartItem: CartItem) {
        // Reads the settings flag on every call, so a change in the setting affects the next
        // removal. Both branches return a Single of PoqResult<Unit, Notice>, which lets the chain
        // below treat them the same way.
        val wishlistAction = if (WishlistSettingsHolder.defaultSettingsFactory()
                .isWishlistV3Enabled
        ) {
            val wishlistItem = cartItemToWishlistItemIdsMapper.toWishlistItem(cartItem)
            // The V3 tracking event fires before the add runs, so it is recorded even if the add
            // fails.
            wishlistV3Tracker.addToWishlist(wishlistItem, cartItem.title, cartItem.price.priceToPay)
            addToWishlist(wishlistItem)
        } else {
            trackAddToWishlist(cartItem)
            addWishlistItem.add(
                cartItem.productId,
                cartItem.listingId
            )
        }

        // The cart is updated only after the wishlist add succeeds. A failed add skips the cart
        // call and goes straight to the handler as a Failure.
        wishlistAction
            .flatMap { resolveAddToWishlistResult(it, cartItemToAddToWishlist = cartItem) }
            .subscribe { updateCartResult ->
                handleUpdateCartResultAfterAddToWishlist(updateCartResult)
            }
            .addTo(compositeDisposable)
    }

    /**
     * Turns the add result into a cart result. A Success starts the cart update, and a Failure is
     * wrapped unchanged in Single.just because its Notice error type already fits the cart result
     * type.
     */
    private fun resolveAddToWishlistResult(
        it: PoqResult<Unit, Notice>,
        cartItemToAddToWishlist: CartItem
    ): Single<PoqResult<Cart, Notice>> =
        when (it) {
            is PoqResult.Success -> updateCartWithItem(cartItemToAddToWishlist)
            is PoqResult.Failure -> Single.just(it)
        }

    private fun postVoucherError(notice: Notice) {
        cartResult.setValue(notice)
    }

    private fun postDeleteVoucherError(notice: Notice) {
        removeResult.setValue(notice)
    }

    private fun postAddVoucherFailure(failure: CheckoutFailure) {
        cartSummary.setValue(failure)
    }

    private fun handleAddVoucherResult(
        result: PoqResult<Cart, CheckoutFailure>,
        addVoucherRequest: AddVoucherRequest
    ) {
        // Resets the busy flag that applyVoucher set, before either branch runs, so it clears on
        // success and on failure.
        isCheckoutEnabled.setValue(false)

        when (result) {
            is PoqResult.Success -> handleAddVoucherSuccess(result, addVoucherRequest)
            is PoqResult.Failure -> postAddVoucherFailure(result.error)
        }
    }

    private fun handleAddVoucherSuccess(
        result: PoqResult.Success<Cart>,
        addVoucherRequest: AddVoucherRequest
    ) {
        // Success signals refreshEvent first, then tracks using the same request object that was
        // sent, and then renders the returned cart.
        refreshEvent.setValue(Unit)
        cartTracker.addVoucher(addVoucherRequest)
        renderCart(result.value)
    }

    private fun handleDeleteVoucherResult(result: PoqResult<Cart, Notice>, code: String) {
        // Clears the flag that removeVoucher set, whatever the outcome.
        isCheckoutEnabled.setValue(false)

        when (result) {
            is PoqResult.Success -> handleDeleteVoucherSuccess(result, code)
            is PoqResult.Failure -> postDeleteVoucherError(result.error)
        }
    }

    private fun handleDeleteVoucherSuccess(result: PoqResult.Success<Cart>, code: String) {
        // cartMessage gets the code of the removed voucher, taken from the item passed to
        // removeVoucher and not from the returned cart.
        cartMessage.setValue(code)
        cartTracker.removeVoucher(code)
        renderCart(result.value)
    }

    private fun postCartError(notice: Notice) {
        voucherResult.setValue(notice)
    }

    private fun handleGetCartResult(result: PoqResult<Cart, Notice>) {
        when (result) {
            is PoqResult.Success -> renderCart(result.value)
            is PoqResult.Failure -> postCartError(result.error)
        }
        // Runs after either branch. It pairs with isEmpty being set to true in loadCart, so the
        // flag clears on success and on failure alike.
        isEmpty.setValue(false)
    }

    private fun renderCart(cart: Cart) {
        this.cart.setValue(cart)
        // Example: if cartItems is null or empty, canCheckout becomes false and isProcessing
        // becomes true. If there are two items, canCheckout becomes true and isProcessing becomes
        // false.
        canCheckout.setValue(cart.cartItems.isNullOrEmpty().not())
        isProcessing.setValue(cart.cartItems.isNullOrEmpty())
        // The tracker gets cartItems as it is, so it may receive null.
        cartTracker.viewCart(cart.cartItems)
    }

    private fun handleUpdateCartFailure(notice: Notice) {
        voucherResult.setValue(notice)
        // Re-emit the current cart so observers restore the previous state
        cart.setValue(cart.value)
    }

    private fun handleUpdateCartResult(result: PoqResult<Cart, Notice>) {
        isCheckoutEnabled.setValue(false)

        when (result) {
            is PoqResult.Success -> handleUpdateCartSuccess(result)
            is PoqResult.Failure -> handleUpdateCartFailure(result.error)
        }
    }

    /**
     * Used only on the wishlist path. A failure here is sent to cartResult through
     * postVoucherError, while a failure in a plain line update goes to voucherResult.
     */
    private fun handleUpdateCartResultAfterAddToWishlist(result: PoqResult<Cart, Notice>) {
        isCheckoutEnabled.setValue(false)

        when (result) {
            is PoqResult.Success -> handleAddToWishlistSuccess(result)
            is PoqResult.Failure -> postVoucherError(result.error)
        }
    }

    private fun handleAddToWishlistSuccess(result: PoqResult.Success<Cart>) {
        // Signals cartUpdatedEvent before rendering, so observers of the event see it before the
        // new cart value arrives.
        cartUpdatedEvent.setValue(Unit)
        renderCart(result.value)
    }

    private fun handleUpdateCartSuccess(result: PoqResult.Success<Cart>) {
        // Reports the total quantity across all lines, not the number of lines. Example:
        // quantities 2 and 3 report 5, along with the total price to pay as a string.
        cartTracker.updateBag(
            result.value.cartItems.sumOf { it.quantity },
            result.value.total.priceToPay.toString()
        )
        renderCart(result.value)
    }

    // region Private helpers
    private fun updateCartWithItem(cartItemToAddToWishlist: CartItem): Single<PoqResult<Cart, Notice>> {
        // Builds a one-element update list from the item by passing it through
        // domainToUiCartItemMapper and then toUpdateCartItem with the flag set to true, and
        // returns the updateCart Single without subscribing to it.
        return updateCart
            .invoke(
                listOf(
                    cartItemToUpdateCartItemMapper.toUpdateCartItem(
                        domainToUiCartItemMapper.map(cartItemToAddToWishlist),
                        true
                    )
                )
            )
    }

    /**
     * The legacy wishlist event includes the currency code of the current country config, read
     * when the event is tracked.
     */
    private fun trackAddToWishlist(d1: CartItem) {
        wishlistTracker.addToWishlist(
            d1.title,
            d1.productId,
            d1.listingId,
            d1.listingId,
            d1.price.priceToPay,
            getCurrentCountryConfig.getCurrentCountryConfig().currencyCode
        )
    }

    // endregion

    // region CartStateViewModel
    override fun loadCart() {
        // Set to true before the request starts. handleGetCartResult sets it back to false when
        // the result arrives.
        isEmpty.setValue(true)
        getCart
            .invoke()
            .subscribe { handleGetCartResult(result = it) }
            .addTo(compositeDisposable)
    }

    override fun removeVoucher(appliedVoucher: CartListItem.AppliedVoucherItem, customData: Any?) {
        // Marks the screen busy until handleDeleteVoucherResult clears the flag.
        isCheckoutEnabled.setValue(true)
        // The mapper combines the applied voucher with the caller's customData. The voucher's code
        // is kept separately for messaging and tracking once the removal succeeds.
        deleteVoucherFromCart
            .invoke(appliedVoucherToDeleteVoucherRequestMapper.toDomainItem(appliedVoucher, customData))
            .subscribe { handleDeleteVoucherResult(it, appliedVoucher.code) }
            .addTo(compositeDisposable)
    }

    override fun setCartLines(updateCartItemList: List<UpdateCartItem>) {
        // The caller's list is sent as it is. On success, handleUpdateCartSuccess tracks the
        // quantities and renders the cart. On failure, the current cart is emitted again.
        isCheckoutEnabled.setValue(true)
        updateCart
            .invoke(updateCartItemList)
            .subscribe { handleUpdateCartResult(result = it) }
            .addTo(compositeDisposable)
    }

    override fun applyVoucher(voucherCode: String, customData: Any?) {
        isCheckoutEnabled.setValue(true)
        // The request is built once and reused, both for the call and for tracking in
        // handleAddVoucherSuccess.
        val addVoucherRequest =
            voucherCodeToAddVoucherRequestMapper.createVoucher(voucherCode, customData)
        addVoucherToCart
            .invoke(addVoucherRequest)
            .subscribe { handleAddVoucherResult(it, addVoucherRequest) }
            .addTo(compositeDisposable)
    }

    override fun removeItem(cartItemId: String) {
        // Looks for the item by id in the cart held at that moment. If no cart is loaded or no
        // item matches, nothing happens and the busy flag stays unchanged.
        cart.value?.cartItems?.find { it.id == cartItemId }?.let { cartItem ->
            isCheckoutEnabled.setValue(true)
            addToWishlistAndRemove(cartItem)
        }
    }
    // endregion
}
