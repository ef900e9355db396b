/*
 * Drives the cart screen state: it loads the cart, applies line updates, promo codes and
 * delivery-option choices, and moves lines to the wishlist, then publishes the outcomes through
 * LiveData fields and one-shot events. Results that carry a cart from loadCart, setCartLines,
 * delivery updates, promo changes or a wishlist move pass through publishCart. publishCart merges
 * locally chosen delivery options into the lines, derives the empty-cart, promo, message and
 * voucher flags, and recomputes delivery availability. Delivery choices live in a map keyed by
 * variant id that survives reloads, and two id sets record lines that block the ship-to-home
 * update. Every Rx subscription is added to the base view model's compositeDisposable.
 */
package com.obvador.app.client.presentation.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.app.client.domain.CouponRedeemRepository
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.PromoCodeRepository
import com.obvador.app.client.domain.analytics.v2.content.ContentAnalytics
import com.obvador.app.client.domain.models.HotTopicCartCustomData
import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.domain.models.StatusCode
import com.obvador.app.client.view.mapper.PromoCodeAdjuster
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.interactor.CheckoutAuthInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutCartInteractor
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItem
import com.obvador.platform.component.wishlistv3.domain.analytics.WishlistAnalyticsTracker
import com.obvador.platform.component.wishlistv3.domain.interactor.AddWishlistItemInteractor
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistComponentSettings
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.checkout.cart.mapper.CartItemToUpdateMapper
import com.obvador.platform.view.checkout.cart.mapper.CartItemToWishlistMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent

/**
 * Kotlin delegation forwards to delegate only the CartStateViewModel members not overridden here,
 * so every override below takes precedence. Each injected interactor, mapper or tracker serves one
 * flow: cart loading, line updates, promo codes, delivery choice, or one of the two wishlist paths
 * picked at runtime.
 */
internal class HotTopicCartStateViewModel(
    private val delegate: CartStateViewModel,
    private val getCart: CheckoutCartInteractor,
    private val updateCart: CheckoutAuthInteractor,
    private val addWishlistItem: AddWishlistItem,
    private val cartItemToUpdateCartItemMapper: CartItemToUpdateMapper,
    private val cartTracker: CartTracker,
    private val wishlistTracker: WishlistAnalytics,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val addPromoCode: PromoCodeRepository,
    private val removePromoCode: CouponRedeemRepository,
    private val promoCodesMapper: PromoCodeAdjuster,
    private val getFavoriteStore: FavoriteStoreProvider,
    private val hotTopicContentTracker: ContentAnalytics,
    private val domainToUiCartItemMapper: Mapper<CartListItem.CartLine, CartItem>,
    private val addToWishlist: AddWishlistItemInteractor,
    private val cartItemToWishlistItemIdsMapper: CartItemToWishlistMapper,
    private val wishlistV3Tracker: WishlistAnalyticsTracker,
) : BaseViewModel(), CartStateViewModel by delegate, CartStateViewModelHot, KoinComponent {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val cartUpdatingLiveData = MutableLiveData<Boolean>()
    private val hasCartItemsLiveData = MutableLiveData<Boolean>()
    private val cartLiveData = MutableLiveData<Cart>()
    private val customDataLiveData = Transformations.map(cartLiveData) { it.customData }
    private val cartEmptyLiveData = MutableLiveData<Boolean>()
    private val errorEvents = SingleEventLiveData<Notice>()
    private val poqResultErrorEvents = SingleEventLiveData<Notice>()
    private val cartUpdatedEvents = SingleEventLiveData<Unit>()
    private val hasNotApplicablePromoCodesLiveData = MutableLiveData<Boolean>()
    private val promoCodesLiveData = MutableLiveData<List<HotTopicPromoCode>>()
    private val addToFavoriteEvents = SingleEventLiveData<Unit>()
    private val promoAddedEvents = SingleEventLiveData<Unit>()
    private val promoRemovedEvents = SingleEventLiveData<Unit>()
    private val promoRemoveErrorEvents = SingleEventLiveData<Unit>()
    private val promoAddErrorEvents = SingleEventLiveData<Unit>()
    private val addPromoLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts expanded; refreshCart flips it between true and false.
     */
    private val voucherExpandedLiveData = MutableLiveData<Boolean>(true)
    /**
     * Stays false until a published cart carries at least one promo code.
     */
    private val voucherVisibleLiveData = MutableLiveData<Boolean>(false)
    private val promoCodeMessageEvents = SingleEventLiveData<String>()
    private val shippingInfoLiveData = MutableLiveData<Boolean>(false)
    /**
     * Starts true and is overwritten after every publishCart and delivery choice.
     */
    private val updatingDeliveryLiveData = MutableLiveData<Boolean>(true)
    private val hasCustomDataLiveData = MutableLiveData<Boolean>(false)
    private val cartMessageEvents = SingleEventLiveData<String>()
    /**
     * Line ids (CartItem.id) where pickup is impossible, either because pickup is flagged
     * unavailable or because no favourite store is set. updateFavoriteStoreAvailability fills it,
     * and removeItemSelection clears it one id at a time.
     */
    private val pickUpUnavailableItemIds = mutableSetOf<String>()
    /**
     * Line ids chosen for pickup that are out of stock at the favourite store, so they must ship.
     * Any entry here blocks the update in selectDeliveryOption.
     */
    private val shipToHomeItemIds = mutableSetOf<String>()
    /**
     * Delivery option per variant id. User choices written here outlive cart reloads because
     * cacheDeliveryOptions keeps existing non-null entries.
     */
    private val deliveryOptionByItemId = mutableMapOf<String, ProductDeliveryOption?>()

    override val isLoading: MutableLiveData<Boolean> get() = loadingLiveData

    override val isUpdating: MutableLiveData<Boolean> get() = cartUpdatingLiveData

    override val hasCartItems: MutableLiveData<Boolean> get() = hasCartItemsLiveData

    override val cart: MutableLiveData<Cart> get() = cartLiveData

    override val isCartEmpty: MutableLiveData<Boolean> get() = cartEmptyLiveData

    override val errorEvent: SingleEventLiveData<Notice> get() = errorEvents

    override val poqResultErrorEvent: SingleEventLiveData<Notice> get() = poqResultErrorEvents

    override val cartUpdatedEvent: SingleEventLiveData<Unit> get() = cartUpdatedEvents

    /**
     * Backs the move-to-wishlist visibility, so that option shows only while some valid promo code
     * is not applicable.
     */
    override val isMoveToWishlistVisible: MutableLiveData<Boolean> get() = hasNotApplicablePromoCodesLiveData

    override val promoCodes: MutableLiveData<List<HotTopicPromoCode>> get() = promoCodesLiveData

    override val addToFavoriteEvent: SingleEventLiveData<Unit> get() = addToFavoriteEvents

    override val promoAddedEvent: SingleEventLiveData<Unit> get() = promoAddedEvents

    override val promoRemovedEvent: SingleEventLiveData<Unit> get() = promoRemovedEvents

    override val promoRemoveErrorEvent: SingleEventLiveData<Unit> get() = promoRemoveErrorEvents

    override val promoAddErrorEvent: SingleEventLiveData<Unit> get() = promoAddErrorEvents

    override val isAddPromoLoading: MutableLiveData<Boolean> get() = addPromoLoadingLiveData

    override val isVoucherExpanded: MutableLiveData<Boolean> get() = voucherExpandedLiveData

    override val isVoucherVisible: MutableLiveData<Boolean> get() = voucherVisibleLiveData

    override val promoCodeMessageEvent: SingleEventLiveData<String> get() = promoCodeMessageEvents

    override val isShippingInfoVisible: MutableLiveData<Boolean> get() = shippingInfoLiveData

    override val isUpdatingDelivery: MutableLiveData<Boolean> get() = updatingDeliveryLiveData

    override val hasCustomData: MutableLiveData<Boolean> get() = hasCustomDataLiveData

    override val cartMessageEvent: SingleEventLiveData<String> get() = cartMessageEvents

    /**
     * An empty list gives false; a code counts only if it is valid and its status is
     * NOT_APPLICABLE.
     */
    private fun hasNotApplicablePromoCode(promoCodes: List<HotTopicPromoCode>): Boolean =
        promoCodes.any {
            it.isValid
                && (it.statusCode == StatusCode.NOT_APPLICABLE)
        }

    /**
     * Called when a line can be delivered as chosen, so it no longer blocks the ship-to-home
     * update.
     */
    private fun removeItemSelection(itemId: String) {
        shipToHomeItemIds.remove(itemId)
        pickUpUnavailableItemIds.remove(itemId)
    }

    /**
     * Clears the blocking marks for the given line ids without touching the delivery-option map or
     * the server.
     */
    override fun setProductIds(cardItemIds: List<String>) {
        cardItemIds.forEach { removeItemSelection(it) }
    }

    /**
     * Builds a single removal update, mapping the domain line to its UI form first because the
     * update mapper takes a CartLine; the response is the cart without that line.
     */
    private fun updateCartForWishlistItem(cartItem: CartItem): Single<PoqResult<Cart, Notice>> {
        return updateCart(
            items = listOf(
                cartItemToUpdateCartItemMapper.toUpdateCartItem(
                    item = domainToUiCartItemMapper.map(cartItem),
                    removed = true
                )
            )
        )
    }

    /**
     * Each line's customData must be HotTopicCartItemCustomData, or the cast throws. An existing
     * non-null entry wins: if the map holds SHIPPING for variant v1 and the server now reports
     * PICK_UP_IN_STORE, v1 stays SHIPPING. A null entry is refilled from the server value.
     */
    private fun cacheDeliveryOptions(cart: Cart) {
        cart.cartItems.forEach { item ->
            deliveryOptionByItemId[item.variantId] =
                deliveryOptionByItemId[item.variantId] ?: (item.customData as HotTopicCartItemCustomData)
                    .productDeliveryOption
        }
    }

    /**
     * The listing id is sent as both sku id and listing id; the country code is read at call time.
     */
    private fun trackWishlistAddition(cartItem: CartItem) {
        wishlistTracker.addToWishlist(
            productName = cartItem.title,
            productId = cartItem.productId,
            skuId = cartItem.listingId,
            listingId = cartItem.listingId,
            price = cartItem.price.value,
            countryCode = getCurrentCountryConfig.getCurrentCountryConfig().countryCode
        )
    }

    private fun trackPromoCodeAdded(promoCode: String) {
        hotTopicContentTracker.trackVoucherApplied(promoCode)
    }

    /**
     * On success it clears the spinner, fires promoAddedEvent, forces the voucher section open,
     * reloads the cart and only then tracks the voucher. A failed result and a thrown error both
     * end in promoAddErrorEvent.
     */
    override fun addPromoCode(promoCode: String) {
        addPromoLoadingLiveData.value = true
        addPromoCode.redeemPromoCode(promoCode)
            .subscribe({ result ->
                addPromoLoadingLiveData.value = false
                if (result.isSuccess) {
                    promoAddedEvents.value = Unit
                    expandVoucherSection()
                    loadCartAfterPromoChange()
                    trackPromoCodeAdded(promoCode)
                } else {
                    promoAddErrorEvents.value = Unit
                }
            }, {
                addPromoLoadingLiveData.value = false
                promoAddErrorEvents.value = Unit
            }).addTo(compositeDisposable)
    }

    /**
     * Only emits a one-shot event; nothing is stored.
     */
    override fun addToFavorite() {
        addToFavoriteEvents.value = Unit
    }

    /**
     * Removing a line first moves it to the wishlist. An id not in the current cart, or no cart
     * loaded yet, returns silently without setting the updating flag.
     */
    override fun removeItem(cartItemId: String) {
        val cartItem = cartLiveData.value?.cartItems?.find { it.id == cartItemId } ?: return
        cartUpdatingLiveData.value = true
        addToWishlist(cartItem)
    }

    private fun updateDeliveryOptionForCartItem(
        cartItem: CartListItem.CartLine,
        favoriteStoreExternalId: String?,
        productDeliveryOption: ProductDeliveryOption?
    ) {
        updateCartItems(
            cartItems = setOf(cartItem),
            favoriteStoreExternalId = favoriteStoreExternalId,
            productDeliveryOption = productDeliveryOption
        )
    }

    /**
     * Sends one update for all given lines, with removed false, their quantity unchanged and
     * CartLine.id as the variant id. The result goes through the same handler as setCartLines,
     * which clears the updating flag.
     */
    private fun updateCartItems(
        cartItems: Set<CartListItem.CartLine>,
        favoriteStoreExternalId: String?,
        productDeliveryOption: ProductDeliveryOption?
    ) {
        cartUpdatingLiveData.value = true
        val updateCartItems = cartItems.map {
            UpdateCartItem(
                variantId = it.id,
                quantity = it.quantity,
                removed = false,
                customData = buildCustomDataForCartItem(it, favoriteStoreExternalId, productDeliveryOption)
            )
        }

        updateCart(updateCartItems)
            .subscribe {
                handleUpdateCartResult(it)
            }.addTo(compositeDisposable)
    }

    /**
     * Existing HotTopic data keeps its other fields and takes the new store and option. A line
     * with no custom data starts from empty data with only the store set, so its option stays
     * unset. Any other custom data type yields null.
     */
    private fun buildCustomDataForCartItem(
        cartLine: CartListItem.CartLine,
        favoriteStoreExternalId: String?,
        productDeliveryOption: ProductDeliveryOption?
    ) = when (val customData = cartLine.customData) {
        is HotTopicCartItemCustomData -> customData.copy(
            storeId = favoriteStoreExternalId,
            productDeliveryOption = productDeliveryOption
        )
        null -> HotTopicCartItemCustomData.empty().copy(
            storeId = favoriteStoreExternalId
        )
        else -> null
    }

    /**
     * Passes caller-built updates through unchanged; on success the bag update is tracked before
     * publishing.
     */
    override fun setCartLines(items: List<UpdateCartItem>) {
        cartUpdatingLiveData.value = true
        updateCart(items)
            .subscribe { handleUpdateCartResult(it) }
            .addTo(compositeDisposable)
    }

    /**
     * The wishlist version flag is read from fresh settings on each call. Both branches track the
     * addition before the request outcome is known. Only a successful add goes on to remove the
     * line from the cart, and any failure lands in poqResultErrorEvent rather than errorEvent.
     */
    private fun addToWishlist(cartItem: CartItem) {
        val addResult = if ((WishlistSettingsHolder.defaultSettingsFactory().create() as WishlistComponentSettings).isWishlistV3Enabled) {
            val wishlistItem = cartItemToWishlistItemIdsMapper.toWishlistItem(cartItem)
            wishlistV3Tracker.addToWishlist(wishlist = wishlistItem, productName = cartItem.title, price = cartItem.price.value)
            addToWishlist.invoke(wishlistItem)
        } else {
            trackWishlistAddition(cartItem)
            addWishlistItem
                .add(productId = cartItem.productId, listingId = cartItem.listingId)
        }
        addResult
            .flatMap { result -> resolveAddToWishlistResult(result, cartItem) }
            .subscribe(this::handleUpdateCartResultAfterAddToWishlist)
            .addTo(compositeDisposable)
    }

    /**
     * Success chains the cart removal. A failure carries no cart, so it is re-emitted as is for
     * the shared handler.
     */
    private fun resolveAddToWishlistResult(
        result: PoqResult<Unit, out Notice>,
        cartItem: CartItem
    ): Single<PoqResult<Cart, Notice>> {
        return if (result is PoqResult.Success<*>) {
            updateCartForWishlistItem(cartItem = cartItem)
        } else Single.just(result as PoqResult<Cart, Notice>)
    }

    /**
     * Walks every line with HotTopic custom data and ANDs a ship-to-home flag that starts at true,
     * taking each option from the map first and then from the line data. For example, two SHIPPING
     * lines with isAvailableShipToHome true and null give false, because null counts as
     * unavailable. Pickup lines mark the id sets, lines without an option force false, and other
     * options leave the flag alone.
     */
    private fun updateFavoriteStoreAvailability(cart: Cart) {
        var shipToHomeAvailable = true

        cart.cartItems.forEach { item ->
            val customData = item.customData as? HotTopicCartItemCustomData ?: return@forEach
            val itemDeliveryOption = deliveryOptionByItemId[item.variantId]
                ?: customData.productDeliveryOption

            when (itemDeliveryOption) {
                ProductDeliveryOption.SHIPPING -> {
                    if (shipToHomeAvailable) {
                        // Once false, later lines cannot restore true.
                        shipToHomeAvailable = customData.isAvailableShipToHome ?: false
                    }
                    removeItemSelection(item.id)
                }

                ProductDeliveryOption.PICK_UP_IN_STORE -> {
                    val availableForStorePickup = customData.availableForStorePickUp
                    // Only an explicit false blocks pickup; null is treated as possible.
                    if (availableForStorePickup == false) {
                        // store pickup is not available for this item
                        pickUpUnavailableItemIds.add(item.id)
                        shipToHomeAvailable = false
                    } else {
                        // store pickup is possible only with a favorite store and the item in stock there
                        val favoriteStore = getFavoriteStore.getFavoriteStore()?.externalId
                        if (favoriteStore != null) {
                            // A null stock value counts as in stock.
                            if (customData.isInStock == false) {
                                // can't pick in store
                                shipToHomeItemIds.add(item.id)
                                shipToHomeAvailable = false
                            } else {
                                removeItemSelection(item.id)
                            }
                        } else {
                            // unable to pick up item in store since there's no store set
                            pickUpUnavailableItemIds.add(item.id)
                            shipToHomeAvailable = false
                        }
                    }
                }

                null -> {
                    // no delivery option chosen for this item
                    shipToHomeAvailable = false
                }

                else -> Unit
            }
        }

        // selectDeliveryOption overwrites this value with its own id-set check right after.
        updatingDeliveryLiveData.value = shipToHomeAvailable
    }

    /**
     * Each line's option is replaced by the map value, which is null for a variant never cached;
     * custom data must be HotTopic or the cast throws.
     */
    private fun copyCartWithDeliveryOptions(cart: Cart): Cart {
        return cart.copy(cartItems = cart.cartItems.map { cartItem ->
            val customData = cartItem.customData as HotTopicCartItemCustomData
            cartItem.copy(customData = customData.copy(productDeliveryOption = deliveryOptionByItemId[cartItem.variantId]))
        })
    }

    /**
     * Marks the line as pickup-capable on a copy, so the update sent to the server carries
     * availableForStorePickUp true. The availability check still reads the lines in cartLiveData.
     * Non-HotTopic data becomes null here and falls to the empty-data branch when the update is
     * built.
     */
    override fun selectBopisStore(
        cartItem: CartListItem.CartLine, storeId: String?
    ) {
        val currentCustomData = cartItem.customData as? HotTopicCartItemCustomData
        val updatedCustomData = currentCustomData?.copy(availableForStorePickUp = true)
        selectDeliveryOption(
            cartItem.copy(customData = updatedCustomData), ProductDeliveryOption.PICK_UP_IN_STORE
        )
    }

    /**
     * Selects the delivery options for the given cart item.
     */
    override fun selectDeliveryOption(
        cartItem: CartListItem.CartLine, productDeliveryOption: ProductDeliveryOption
    ) {
        // Stored before the check so the recomputation below sees the new choice, even when no
        // update is sent.
        deliveryOptionByItemId[cartItem.variantId] = productDeliveryOption
        // With no cart loaded, the choice stays in the map and an Idle failure is emitted on
        // errorEvent.
        cartLiveData.value?.let {
            val cartWithUpdatedDelivery = copyCartWithDeliveryOptions(it)
            updateFavoriteStoreAvailability(cartWithUpdatedDelivery)

            // Both sets span all lines, so a blocked line anywhere in the cart stops this update.
            val shouldEnableShipToHome =
                pickUpUnavailableItemIds.isEmpty() && shipToHomeItemIds.isEmpty()
            updatingDeliveryLiveData.value = shouldEnableShipToHome

            if (shouldEnableShipToHome) {
                // update items if the user is able to pick shipToHome
                updateDeliveryOptionForCartItem(
                    cartItem,
                    getFavoriteStore.getFavoriteStore()?.externalId,
                    productDeliveryOption
                )
            }
        } ?: emitResultError(PoqResult.Failure(Notice.Idle))
    }

    /**
     * Toggles the voucher section: collapsed opens it, open collapses it through loadCartItems,
     * and an unset value does nothing.
     */
    override fun refreshCart() {
        when (voucherExpandedLiveData.value) {
            false -> expandVoucherSection()
            true -> loadCartItems()
            else -> Unit
        }
    }

    private fun emitError(error: Notice) {
        poqResultErrorEvents.value = error
    }

    /**
     * Mirrors addPromoCode and shares its spinner, but neither expands the voucher nor tracks.
     */
    override fun removePromoCode(couponItemId: String) {
        addPromoLoadingLiveData.value = true
        removePromoCode.redeemCoupon(couponItemId)
            .subscribe({ result ->
                addPromoLoadingLiveData.value = false
                if (result.isSuccess) {
                    promoRemovedEvents.value = Unit
                    loadCartAfterPromoChange()
                } else {
                    promoRemoveErrorEvents.value = Unit
                }
            }, {
                addPromoLoadingLiveData.value = false
                promoRemoveErrorEvents.value = Unit
            }).addTo(compositeDisposable)
    }

    /**
     * Uses the updating flag rather than the loading flag, so a promo change shows as an in-place
     * update.
     */
    private fun loadCartAfterPromoChange() {
        cartUpdatingLiveData.value = true
        getCart.invoke()
            .subscribe {
                handleGetCartResultAfterPromoChanged(it)
            }.addTo(compositeDisposable)
    }

    private fun emitResultError(error: PoqResult.Failure<out Notice>) {
        errorEvents.value = error.error
    }

    private fun publishCart(cart: Cart) {
        // Lines not yet in the map take the server's option; a user's selectDeliveryOption choices
        // stay in place over later cart reloads.
        cacheDeliveryOptions(cart)
        // The published lines carry the merged options, while the flags and tracking below read
        // the server cart.
        val cartWithDeliveryOptions = copyCartWithDeliveryOptions(cart)
        cartLiveData.value = cartWithDeliveryOptions
        hasCartItemsLiveData.value = cart.cartItems.isNotEmpty()
        cartEmptyLiveData.value = cart.cartItems.isEmpty()
        // Runs on every publish, including after updates and promo changes.
        cartTracker.viewCart(cart.cartItems)

        val hotTopicCartCustomData = cart.customData as? HotTopicCartCustomData
        val promoCodes = hotTopicCartCustomData?.promoCodes ?: emptyList()

        // Cart-level and line-level adjustments are passed separately, with the line ones
        // flattened into one list.
        val cartAdjustments = hotTopicCartCustomData?.priceAdjustments.orEmpty()
        val cartItemsAdjustments =
            cart.cartItems.map { (it.customData as HotTopicCartItemCustomData).priceAdjustments.orEmpty() }

        promoCodesLiveData.value = promoCodesMapper.applyPromoCodeAdjustments(
            promoCodes,
            cartAdjustments,
            cartItemsAdjustments.flatten()
        )

        // Checked on the raw codes, not on the adjusted list.
        hasNotApplicablePromoCodesLiveData.value = hasNotApplicablePromoCode(promoCodes)
        // Null when the cart has no HotTopic custom data.
        hasCustomDataLiveData.value = hotTopicCartCustomData?.hasDeliveryStatusChange
        cartMessageEvents.value = hotTopicCartCustomData?.displayPrompt
        val errorMessage = hotTopicCartCustomData?.errorMessage
        // A server message goes to the promo-message event and also shows the shipping info.
        if (errorMessage != null) {
            promoCodeMessageEvents.value = errorMessage
            shippingInfoLiveData.value = true
        } else {
            shippingInfoLiveData.value = false
        }

        voucherVisibleLiveData.value = promoCodes.isNotEmpty()

        // Runs on the server cart, but options still come from the map first, so the result
        // matches the published lines.
        updateFavoriteStoreAvailability(cart)
    }

    override fun loadCart() {
        loadingLiveData.value = true
        getCart.invoke()
            .subscribe {
                handleGetCartResult(it)
            }.addTo(compositeDisposable)
    }

    /**
     * Reassigning the current cart makes LiveData notify observers again, so the view redraws from
     * the last cart after a failed update.
     */
    private fun handleUpdateCartError(error: PoqResult.Failure<out Notice>) {
        errorEvents.value = error.error
        cartLiveData.value = cartLiveData.value
    }

    private fun handleUpdateCartResult(result: PoqResult<Cart, out Notice>) {
        cartUpdatingLiveData.value = false
        when (result) {
            is PoqResult.Success<Cart> -> handleUpdateCartSuccessWithTracking(result)
            is PoqResult.Failure<*> -> handleUpdateCartError(result)
        }
    }

    /**
     * Wishlist-path failures go to poqResultErrorEvent and leave the cart as is; success also
     * fires cartUpdatedEvent.
     */
    private fun handleUpdateCartResultAfterAddToWishlist(result: PoqResult<Cart, out Notice>) {
        cartUpdatingLiveData.value = false
        when (result) {
            is PoqResult.Success<Cart> -> handleUpdateCartSuccess(result)
            is PoqResult.Failure<*> -> emitError(result.error)
        }
    }

    private fun handleUpdateCartSuccess(result: PoqResult.Success<Cart>) {
        publishCart(result.value)
        cartUpdatedEvents.value = Unit
    }

    private fun handleUpdateCartSuccessWithTracking(result: PoqResult.Success<Cart>) {
        // Sums quantities, so lines of 2 and 3 give 5; the total price is passed as the text of a
        // Float, so 19.99 becomes "19.99".
        val total = result.value.cartItems.fold(0) { acc, item -> acc + item.quantity }
        cartTracker.updateBag(total, result.value.total.value.toFloat().toString())
        publishCart(result.value)
    }

    /**
     * Clears the loading flag set by loadCart.
     */
    private fun handleGetCartResult(result: PoqResult<Cart, out Notice>) {
        loadingLiveData.value = false
        when (result) {
            is PoqResult.Success<Cart> -> publishCart(result.value)
            is PoqResult.Failure<*> -> emitResultError(result)
        }
    }

    private fun handleGetCartResultAfterPromoChanged(result: PoqResult<Cart, out Notice>) {
        cartUpdatingLiveData.value = false
        when (result) {
            is PoqResult.Success<Cart> -> publishCart(result.value)
            is PoqResult.Failure<*> -> emitResultError(result)
        }
    }

    /**
     * Public but not an override; addPromoCode also calls it after a successful redeem.
     */
    fun expandVoucherSection() {
        voucherExpandedLiveData.value = true
    }

    /**
     * Only collapses the voucher section; it makes no cart request.
     */
    override fun loadCartItems() {
        voucherExpandedLiveData.value = false
    }
}
