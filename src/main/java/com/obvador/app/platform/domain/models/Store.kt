/*
 * Store is a data record for one store: its address lines, phone, coordinates, opening times, an
 * app id and an optional Serializable extra. create builds a Store from nullable inputs and
 * replaces each missing value with 0, 0.0, an empty string or StoreOpenTimes.DEFAULT, so only
 * custom can stay null. formatAddress turns a Store into a single address line from its city,
 * county and post code.
 */
package com.obvador.app.platform.domain.models

import java.io.Serializable

/**
 * distance is the only var, so it can be set after the Store is built.
 */
data class Store(
    val id: Int,
    val name: String,
    val address: String,
    val address2: String,
    val city: String,
    val county: String,
    val country: String,
    val postCode: String,
    val phone: String,
    val latitude: Double,
    val longitude: Double,
    var distance: Double?,
    val storeOpenTimes: StoreOpenTimes,
    val appId: Int,
    val custom: Serializable?
) {

    companion object {
        /**
         * distance falls back to 0.0, not null, so a Store made here always has a non-null
         * distance even though the field allows null.
         */
        fun create(
            id: Int? = null,
            name: String? = null,
            address: String? = null,
            address2: String? = null,
            city: String? = null,
            county: String? = null,
            country: String? = null,
            postCode: String? = null,
            phone: String? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            distance: Double? = null,
            storeOpenTimes: StoreOpenTimes? = null,
            appId: Int? = null,
            custom: Serializable? = null
        ) = Store(
            id = id ?: 0,
            name = name ?: "",
            address = address ?: "",
            address2 = address2 ?: "",
            city = city ?: "",
            county = county ?: "",
            country = country ?: "",
            postCode = postCode ?: "",
            phone = phone ?: "",
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            distance = distance ?: 0.0,
            storeOpenTimes = storeOpenTimes ?: StoreOpenTimes.DEFAULT,
            appId = appId ?: 0,
            custom = custom
        )

        /**
         * Each separator is added only when the part before it is non-empty. For city "Leeds",
         * county "West" and postCode "LS1" this gives "Leeds, West LS1". With an empty county it
         * gives "Leeds, LS1".
         */
        fun formatAddress(store: Store) =
            (StringUtils.nullToEmpty(store.city) +
                    (if (!StringUtils.isEmpty(store.city)) ", " else "")) +
                    StringUtils.nullToEmpty(store.county) +
                    (if (!StringUtils.isEmpty(store.county)) " " else "") +
                    StringUtils.nullToEmpty(store.postCode)
    }
}
