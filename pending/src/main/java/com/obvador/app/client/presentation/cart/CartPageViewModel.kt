package com.obvador.app.client.presentation.cart

import androidx.lifecycle.LiveData
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel

/**
 * Interface definition for the cart screen view model.
 */
interface CartPageViewModel : CheckoutCartViewModel {

  /**
   * Narrowed to the app's own totals panel type so the screen can bind its extra fields.
   */
  override val cartTotalPanelViewModel: CartTotalPanelViewModel

  val bopisEnabled: LiveData<Boolean?>
  val showBopisSelect: LiveData<Boolean?>
}
