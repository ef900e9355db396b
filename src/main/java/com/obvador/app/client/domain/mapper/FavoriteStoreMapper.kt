/*
 * Copies a BopisStore's id, name, address, city, county, post code and phone number into a
 * HotTopicFavoriteStore.
 */
package com.obvador.app.client.domain.mapper

import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.obvador.app.platform.mapper.Mapper

class FavoriteStoreMapper : Mapper<HotTopicFavoriteStore, BopisStore> {
    override fun map(origin: BopisStore): HotTopicFavoriteStore {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return HotTopicFavoriteStore(
            origin.id,
            origin.name,
            origin.address,
            origin.city,
            origin.county,
            origin.postCode,
            origin.phoneNumber
        )
    }
}
