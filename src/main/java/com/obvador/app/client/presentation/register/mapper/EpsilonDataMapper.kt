/*
 * Copies the profile id and card number from the domain Epsilon data into the network
 * create-account model.
 */
package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.obvador.app.client.domain.models.HotTopicEpsilonData

class EpsilonDataMapper {
    fun map(epsilonData: HotTopicEpsilonData): HotTopicNetworkCreateAccountEpsilonData {
        return HotTopicNetworkCreateAccountEpsilonData(
            epsilonData.profileId,
            epsilonData.cardNumber,
        )
    }
}
