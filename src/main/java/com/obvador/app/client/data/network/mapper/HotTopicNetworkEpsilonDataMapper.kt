package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkEpsilonData
import com.obvador.app.client.domain.models.HotTopicEpsilonData

/**
 * Maps [HotTopicNetworkEpsilonData] instances into domain [HotTopicEpsilonData] instances.
 */
public class HotTopicNetworkEpsilonDataMapper {

  /**
   * Maps [HotTopicNetworkEpsilonData] into domain [HotTopicEpsilonData].
   *
   * @param networkEpsilonData the [HotTopicNetworkEpsilonData] data to mapt.
   * @return the [HotTopicEpsilonData] mapped.
   */
  public fun map(networkEpsilonData: HotTopicNetworkEpsilonData): HotTopicEpsilonData {
    // The network card number is exposed in the domain model as alternateId.
    return HotTopicEpsilonData(
      profileId = networkEpsilonData.profileId,
      cardNumber = networkEpsilonData.cardNumber
    )
  }
}
