/*
 * Presents a single cart line on the cart screen by forwarding CartItemViewModel members to a
 * delegate and, on bindCartItem, filling its own LiveData fields from the line and from its
 * HotTopicCartItemCustomData. Removal and quantity changes go to CartStore, and removal is first
 * reported to CartTracker. Delivery option changes are passed to CartStateViewModel.
 * currentDeliveryOption is shared between binding and selectDeliveryOption, so a line carrying
 * custom data must be bound before any selection is forwarded.
 */
package com.obvador.app.client.presentation.cart

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.mapper.DropshipSurchargeMessageBuilder
import com.obvador.app.client.domain.model.SpecialMessageFlags
import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Pricing
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.core.ui.livedata.setIfChanged
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.store.CartStore
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModel
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract

/**
 * Members of CartItemViewModel that are not overridden here are forwarded to delegate through
 * Kotlin class delegation.
 */
class SearchResultsAdapter(
    private val delegate: CartItemViewModel,
    override val quantitySelectorViewModel: QuantityViewContract,
    private val cartStore: CartStore,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val cartStateViewModel: CartStateViewModel,
    private val cartMessageMapper: Mapper<SpannableStringBuilder, HotTopicCartItemCustomData>,
    private val cartTracker: CartTracker,
    private val specialMessagesMapper: DropshipSurchargeMessageBuilder
) : CartScreenViewModel, CartItemViewModel by delegate {

    override val isGiftWrapAvailable = MutableLiveData<Boolean>()
    override val isBopisSelected = MutableLiveData<Boolean>()
    override val cartTitle = MutableLiveData<String>()
    override val fulfillmentType = MutableLiveData<Pricing.Price>()
    override val isWishlistEnabled = MutableLiveData<Boolean>()
    override val deliveryMessage = MutableLiveData<String>()
    override val isBopisAvailable = MutableLiveData<Boolean>()
    override val isDeliveryAvailable = MutableLiveData<Boolean>()
    /**
     * Not declared with override, so this field can be read only through this concrete type.
     */
    val additionalShippingCharges: MutableLiveData<Boolean> = MutableLiveData()
    override val bopisStoreAvailability = MutableLiveData<BopisStoreAvailabilityData>()
    override val selectedDeliveryOption = MutableLiveData<ProductDeliveryOption>()
    override val priceText: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    override val isEditable: MutableLiveData<Boolean> = MutableLiveData()
    override val priceLines: MutableLiveData<List<SpannableStringBuilder>> = MutableLiveData()
    override val isLoadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val isPromoApplied: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the option last bound or forwarded. It stays null until a line with
     * HotTopicCartItemCustomData is bound, and while it is null selectDeliveryOption reports
     * nothing.
     */
    private var currentDeliveryOption: ProductDeliveryOption? = null

    override fun removeFromCart(cartItem: CartListItem.CartLine) {
        // The removal is tracked with values from the line and the current country code before the
        // store is asked to remove the item.
        cartTracker.removeFromBag(
            cartItem.variantId,
            CartTrackerDTO(
                productId = cartItem.productId,
                skuId = cartItem.listingId,
                productName = cartItem.title,
                amount = cartItem.price.priceToPay,
                countryCode = getCurrentCountryConfig.currentCountryConfig.countryCode
            )
        )

        cartStore.removeCartItem(cartItem.id)
    }

    override fun updateQuantity(cartItem: CartListItem.CartLine) {
        // Does nothing while the selector holds no quantity; otherwise it writes the selector's
        // current value, not cartItem.quantity, to the store.
        quantitySelectorViewModel.quantity.value?.let { quantity ->
            cartStore.updateItemQuantity(quantity, cartItem.id)
        }
    }

    override fun bindCartItem(cartItem: CartListItem.CartLine) {
        // The delegate binds first, so its state is already set when the fields below are
        // assigned.
        delegate.bindCartItem(cartItem)
        isGiftWrapAvailable.value = cartItem.variantName.isNotEmpty()
        isBopisSelected.value = cartItem.color.isNotEmpty()
        cartTitle.value = cartItem.variantId
        fulfillmentType.value = cartItem.price
        // Seeds the selector from the line, so updateQuantity later sends whatever value the user
        // changes it to.
        quantitySelectorViewModel.quantity.value = cartItem.quantity
        // Only a Pricing.Price.Special price whose was and now differ counts. Any other subtype
        // yields false.
        isWishlistEnabled.value = (cartItem.price as? Pricing.Price.Special)
            ?.let { it.was != it.now } ?: false
        // Lines without HotTopicCartItemCustomData stop here, and the fields below keep whatever
        // values an earlier bind left in them.
        val cart = (cartItem.customData as? HotTopicCartItemCustomData) ?: return
        deliveryMessage.value = cart.promotionMessages
        // Unlike the fields set through value, posted values reach observers only after a later
        // main-thread dispatch, and a rebind that happens before the dispatch replaces the pending
        // value.
        priceText.postValue(cartMessageMapper.map(cart))
        isDeliveryAvailable.postValue(cart.notAvailableShipToStore)
        selectedDeliveryOption.postValue(cart.productDeliveryOption)
        // Stored directly rather than posted, so selectDeliveryOption compares against this line's
        // option straight away.
        currentDeliveryOption = cart.productDeliveryOption
        isBopisAvailable.postValue(cart.availableForStorePickUp ?: false)
        additionalShippingCharges.postValue(cart.isAdditionalShippingCharges ?: false)
        bopisStoreAvailability.postValue(createBopisStoreAvailability(cart))
        isEditable.setIfChanged(cart.isAvailableShipToHome)
        priceLines.postValue(
            specialMessagesMapper.buildSpecialProductMessages(
                createSpecialMessageFlags(cart),
                true
            )
        )
        isLoadingVisible.postValue(cart.isGiftCard)
        isPromoApplied.postValue(cart.isDonation)
    }

    override fun selectDeliveryOption(deliveryOption: ProductDeliveryOption?) {
        deliveryOption ?: return
        // The bound line comes from the inherited cartItem, and without one the selection is
        // dropped.
        val cartItem = cartItem.value ?: return
        // Only a change from an already bound option is reported
        if (deliveryOption != currentDeliveryOption && currentDeliveryOption != null) {
            // Example: bound option A and the user picks B, so current becomes B and the state
            // view model is told; picking B again, or picking before any option was bound, does
            // nothing.
            currentDeliveryOption = deliveryOption
            cartStateViewModel.selectDeliveryOption(cartItem, deliveryOption)
        }
    }

    // No availability data without a store
    private fun createBopisStoreAvailability(cart: HotTopicCartItemCustomData) =
        if (!cart.storeId.isNullOrEmpty()) {
            // A store id that is null or empty yields null instead; otherwise a missing storeName
            // becomes an empty string and a missing isInStock becomes false.
            BopisStoreAvailabilityData(
                storeId = cart.storeId,
                storeName = cart.storeName ?: "",
                isAvailable = cart.isInStock ?: false,
                deliveryMessage = cart.deliveryMessage,
                isPreOrder = cart.isPreOrder
            )
        } else {
            null
        }

    /**
     * Copies the custom data flags into the builder's input, turning a null
     * isAdditionalShippingCharges into false, as bindCartItem does for additionalShippingCharges.
     */
    private fun createSpecialMessageFlags(customData: HotTopicCartItemCustomData) =
        SpecialMessageFlags(
            isDropship = customData.isDropship,
            dropShipSurcharge = customData.dropShipSurcharge,
            isHazmat = customData.isHazmat,
            containsLead = customData.containsLead,
            isClearance = customData.isClearance,
            isNotHotCash = customData.isNotHotCash,
            isNotPromoHotCash = customData.isNotPromoHotCash,
            isPromoNotCombinable = customData.isPromoNotCombinable,
            isPreOrder = customData.isPreOrder,
            isAdditionalShippingCharges = customData.isAdditionalShippingCharges ?: false
        )
}
