/*
 * Maps a network store record into the domain Store, copying most fields unchanged. The country is
 * looked up in LocalStorage and only its code is kept. Coordinates arrive as strings and are
 * parsed to doubles. The per-day open and close times are grouped into one StoreOpenTimes, and the
 * external id travels as a single "externalStoreId" key-value pair in custom.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.models.HotTopicNetworkStore
import com.obvador.app.platform.data.storage.LocalStorage
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.models.StoreOpenTimes
import com.obvador.app.platform.mapper.Mapper

class StoreMapper(
    private val countryStorage: LocalStorage
) : Mapper<Store, HotTopicNetworkStore> {

    private fun mapOpeningHours(networkStore: HotTopicNetworkStore): StoreOpenTimes =
        StoreOpenTimes.create(
            mondayOpenTime = networkStore.mondayOpenTime,
            mondayCloseTime = networkStore.mondayCloseTime,
            tuesdayOpenTime = networkStore.tuesdayOpenTime,
            tuesdayCloseTime = networkStore.tuesdayCloseTime,
            wednesdayOpenTime = networkStore.wednesdayOpenTime,
            wednesdayCloseTime = networkStore.wednesdayCloseTime,
            thursdayOpenTime = networkStore.thursdayOpenTime,
            thursdayCloseTime = networkStore.thursdayCloseTime,
            fridayOpenTime = networkStore.fridayOpenTime,
            fridayCloseTime = networkStore.fridayCloseTime,
            saturdayOpenTime = networkStore.saturdayOpenTime,
            saturdayCloseTime = networkStore.saturdayCloseTime,
            sundayOpenTime = networkStore.sundayOpenTime,
            sundayCloseTime = networkStore.sundayCloseTime,
        )

    /**
     * A country that the storage lookup returns null for leaves country null. A latitude or
     * longitude that is not a valid number becomes null instead of failing the whole mapping.
     */
    override fun map(origin: HotTopicNetworkStore): Store = Store.create(
        id = origin.id,
        name = origin.name,
        address = origin.address,
        address2 = origin.address2,
        city = origin.city,
        county = origin.county,
        country = countryStorage.getCountry(origin.country)?.code,
        postCode = origin.postCode,
        phone = origin.phone,
        latitude = origin.latitude?.toDoubleOrNull(),
        longitude = origin.longitude?.toDoubleOrNull(),
        distance = origin.distance,
        storeOpenTimes = mapOpeningHours(origin),
        appId = origin.appId,
        custom = "externalStoreId" to origin.externalId,
    )
}
