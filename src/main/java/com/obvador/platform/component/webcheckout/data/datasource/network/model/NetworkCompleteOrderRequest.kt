package com.obvador.platform.component.webcheckout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Model representing a complete order request.
 *
 * @property orderId Order id.
 * @property externalOrderId External order id.
 * @property voucherAmount Voucher amount.
 * @property deliveryCost Delivery cost.
 * @property totalPrice Total price.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkCompleteOrderRequest(
    val orderId: Int,
    val externalOrderId: String?,
    val voucherAmount: Float?,
    val deliveryCost: Float?,
    val totalPrice: Float
)
