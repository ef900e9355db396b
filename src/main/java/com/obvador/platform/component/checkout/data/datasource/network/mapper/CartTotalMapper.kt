/*
 * Declares how a network cart total and an optional network discount combine into one domain
 * simple price.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

internal interface CartTotalMapper {
    fun toCartTotal(total: NetworkCartPrice?, discount: NetworkCartPrice?): Price.SimplePrice
}
