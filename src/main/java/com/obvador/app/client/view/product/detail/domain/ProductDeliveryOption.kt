/*
 * Lists the two delivery choices: shipping or pickup in store.
 */
package com.obvador.app.client.view.product.detail.domain

import androidx.annotation.Keep

@Keep
enum class ProductDeliveryOption {
    SHIPPING, PICK_UP_IN_STORE
}
