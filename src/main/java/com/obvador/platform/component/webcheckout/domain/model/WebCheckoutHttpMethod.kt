/*
 * Closed choice between GET and POST for the checkout request.
 */
package com.obvador.platform.component.webcheckout.domain.model

sealed class WebCheckoutHttpMethod {

    object Get : WebCheckoutHttpMethod()

    object Post : WebCheckoutHttpMethod()
}
