package com.obvador.platform.view.checkout.nativecheckout.confirmation.ui

import com.obvador.platform.core.ui.BaseFragment

/**
 * Abstract [BaseFragment] for the order confirmation screen.
 */
abstract class OrderConfirmationFragment : BaseFragment()
