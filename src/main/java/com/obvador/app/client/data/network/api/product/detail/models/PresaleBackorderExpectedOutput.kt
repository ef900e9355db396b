/*
 * Lists the presale and backorder availability states, each with a fixed string value.
 */
package com.obvador.app.client.data.network.api.product.detail.models

import androidx.annotation.Keep

@Keep
enum class PresaleBackorderExpectedOutput(val value: String) {

    NOT_PRESALE_OR_BACKORDER("NotPresaleOrBackOrder"),

    DATE_RANGE("DateRange"),

    IN_STOCK("InStock"),

    OUT_OF_STOCK("OutOfStock")

}
