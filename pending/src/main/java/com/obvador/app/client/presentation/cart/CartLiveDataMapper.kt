/*
 * Reads isLoadingVisible from a platform cart state view model by casting it to this package's
 * CartStateViewModel, so any other implementation throws ClassCastException.
 */
package com.obvador.app.client.presentation.cart

import androidx.lifecycle.LiveData
import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel

val CartStateViewModel.isLoadingVisible: LiveData<Boolean>
    get() = (this as com.obvador.app.client.presentation.cart.CartStateViewModel)
        .isLoadingVisible
