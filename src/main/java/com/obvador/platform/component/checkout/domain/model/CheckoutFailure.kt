/*
 * Checkout errors are either Generic, wrapping a Notice, or Invalid, carrying only a message.
 */
package com.obvador.platform.component.checkout.domain.model

import com.obvador.platform.poqresult.Notice

sealed class CheckoutFailure {
    data class Generic(val poqError: Notice) : CheckoutFailure()

    data class Invalid(val message: String) : CheckoutFailure()
}
