/*
 * Account payload from the network: profile, user and cart-merge flag, each of which may be null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkAccount(
    val profile: NetworkProfile?,
    val user: NetworkUser?,
    val isCartMerged: Boolean?
)
