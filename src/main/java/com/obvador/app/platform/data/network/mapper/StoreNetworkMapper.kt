/*
 * Converts a NetworkStore into a domain Store. The fourteen daily open and close values are
 * grouped into a StoreOpenTimes, coordinate strings are parsed into numbers, and a custom
 * Serializable payload comes from the injected mapper. Because the class is open and map is an
 * override, a subclass can replace map.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.models.StoreOpenTimes
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

open class StoreNetworkMapper @Inject constructor(private val customMapper: ModelMapper<Serializable, NetworkStore>) : Mapper<Store, NetworkStore> {

    /**
     * StoreOpenTimes.create takes its arguments by position: for each day from Monday to Sunday,
     * the open time then the close time. Swapping a pair or shifting a day would compile and
     * silently misplace hours.
     */
    private fun buildOpeningHours(networkStore: NetworkStore): StoreOpenTimes {
        return StoreOpenTimes.create(
                // Monday
                networkStore.mondayOpenTime,
                networkStore.mondayCloseTime,
                // Tuesday
                networkStore.tuesdayOpenTime,
                networkStore.tuesdayCloseTime,
                // Wednesday
                networkStore.wednesdayOpenTime,
                networkStore.wednesdayCloseTime,
                // Thursday
                networkStore.thursdayOpenTime,
                networkStore.thursdayCloseTime,
                // Friday
                networkStore.fridayOpenTime,
                networkStore.fridayCloseTime,
                // Saturday
                networkStore.saturdayOpenTime,
                networkStore.saturdayCloseTime,
                // Sunday
                networkStore.sundayOpenTime,
                networkStore.sundayCloseTime)
    }

    /**
     * The arguments are positional and must follow Store.create's parameter order.
     */
    override fun map(origin: NetworkStore): Store {
        return Store.create(origin.id,
                origin.name,
                origin.address,
                origin.address2,
                origin.city,
                origin.county,
                origin.country,
                origin.postCode,
                origin.phone,
                origin.latitude?.toDoubleOrNull(),
                origin.longitude?.toDoubleOrNull(),
                origin.distance,
                buildOpeningHours(origin), // Open times
                origin.appId,
                customMapper.map(origin)) // Custom
    }
}
