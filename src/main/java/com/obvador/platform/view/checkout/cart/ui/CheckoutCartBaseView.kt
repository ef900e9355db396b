/*
 * Abstract fragment base type for checkout cart screens; it declares no members.
 */
package com.obvador.platform.view.checkout.cart.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class CheckoutCartBaseView : BaseFragment()
