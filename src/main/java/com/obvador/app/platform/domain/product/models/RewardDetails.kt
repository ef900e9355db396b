/*
 * Holds a reward's code, title and price per unit, all kept as strings; create maps each null
 * argument to an empty string, matching the all-empty EMPTY instance.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class RewardDetails(
    val code: String = "",
    val title: String = "",
    val pricePerUnit: String = ""
) : Serializable {

    companion object {
        @JvmField
        val EMPTY = RewardDetails()

        fun create(code: String?, title: String?, pricePerUnit: String?): RewardDetails = RewardDetails(
            code = code ?: "",
            title = title ?: "",
            pricePerUnit = pricePerUnit ?: ""
        )
    }
}
