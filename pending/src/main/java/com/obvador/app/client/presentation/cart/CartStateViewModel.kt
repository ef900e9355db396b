/*
 * Declares the cart-wide state behind the cart screen. It offers one-shot navigation, error and
 * snackbar events, flags for showing promo, gift card, loading, wishlist and checkout controls,
 * and commands to load, refresh and edit the cart. CartViewModel calls loadCartItems,
 * setProductIds and selectBopisStore on it and republishes bopisEnabled and showBopisSelect.
 */
package com.obvador.app.client.presentation.cart

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.view.checkout.cart.model.CartListItem.CartLine
import com.obvador.platform.view.checkout.cart.viewmodel.BaseCartStateViewModel

/**
 * Cart state view model.
 */
interface CartStateViewModel : BaseCartStateViewModel {
  val openCartEvent: SingleEventLiveData<Unit?>
  val navigateBackEvent: SingleEventLiveData<Unit?>
  val errorEvent: SingleEventLiveData<Unit?>

  val isPromoCodeVisible: LiveData<Boolean?>
  val isGiftCardVisible: LiveData<Boolean?>
  val isLoadingVisible: LiveData<Boolean?>
  val promoCodeText: LiveData<String?>
  val promoCodes: LiveData<List<HotTopicPromoCode>?>
  val removeItemEvent: SingleEventLiveData<Unit?>
  val snackbarMessageEvent: SingleEventLiveData<String?>

  fun loadCartItems()
  fun refreshCart()
  val bopisEnabled: LiveData<Boolean?>
  /**
   * CartViewModel passes the ids of the items deleted while editing.
   */
  fun setProductIds(productIds: List<String?>)
  fun removePromoCode(promoCode: String?)
  fun applyPromoCode(promoCode: String?)
  val showBopisSelect: LiveData<Boolean?>
  val isMoveToWishlistVisible: LiveData<Boolean?>

  fun onCheckoutClick()
  val navigateToCheckoutEvent: SingleEventLiveData<Unit?>
  val isCheckoutButtonEnabled: LiveData<Boolean?>

  fun selectDeliveryOption(cartItem: CartLine?, deliveryOption: ProductDeliveryOption?)
  /**
   * CartViewModel calls this with the matching line when a store selection arrives, passing the
   * store id or null.
   */
  fun selectBopisStore(cartItem: CartLine?, storeId: String?)
}
