/*
 * Declares what the screen observes when it loads a web checkout: call loadWebCheckout, then watch
 * the result, error and loading streams.
 */
package com.obvador.platform.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.poqresult.Notice

interface GetWebCheckoutViewModel {

    val webCheckoutResult: LiveData<WebCheckout>

    val errorResult: LiveData<Notice>

    val loading: LiveData<Boolean>

    fun loadWebCheckout()
}
