/*
 * Declares the per-item state that a cart row reads through data binding. It extends the platform
 * item view model with price, delivery, promo, gift wrap and bopis store fields, and takes
 * delivery option choices as a ProductDeliveryOptionListener.
 */
package com.obvador.app.client.presentation.cart

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModel

/**
 * Cart item view model.
 */
interface CartScreenViewModel : CartItemViewModel, ProductDeliveryOptionListener {
  /**
   * Inherited from CartItemViewModel and redeclared here as nullable styled text.
   */
  override val priceText: LiveData<SpannableStringBuilder?>
  val priceLines: LiveData<List<SpannableStringBuilder>?>
  val deliveryMessage: LiveData<String?>
  val isWishlistEnabled: LiveData<Boolean?>

  val cartTitle: LiveData<String?>
  val isPromoApplied: LiveData<Boolean?>
  val isBopisAvailable: LiveData<Boolean?>
  val isBopisSelected: LiveData<Boolean?>
  val isGiftWrapAvailable: LiveData<Boolean?>
  val isDeliveryAvailable: LiveData<Boolean?>
  /**
   * Store availability for the line, alongside the isBopisAvailable and isBopisSelected flags.
   */
  val bopisStoreAvailability: LiveData<BopisStoreAvailabilityData?>
  val selectedDeliveryOption: LiveData<ProductDeliveryOption?>
  val isEditable: LiveData<Boolean?>
  val isLoadingVisible: LiveData<Boolean?>
  /**
   * Despite its name, this carries a Price.SimplePrice value.
   */
  val fulfillmentType: LiveData<Price.SimplePrice?>
}
