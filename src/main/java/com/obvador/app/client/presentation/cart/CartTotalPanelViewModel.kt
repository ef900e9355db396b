/*
 * Values for the cart totals panel. CartViewModel calls setCheckoutSummary with each loaded cart.
 */
package com.obvador.app.client.presentation.cart

import androidx.lifecycle.LiveData
import com.obvador.platform.component.checkout.domain.model.Cart

interface CartTotalPanelViewModel {
  val isCheckoutEnabled: LiveData<Boolean?>

  val currencySign: LiveData<String?>
  val subtotal: LiveData<Float?>
  val shippingTotal: LiveData<Float?>
  val discountTotal: LiveData<Float?>

  fun setCheckoutSummary(cart: Cart)
}
