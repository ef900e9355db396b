/*
 * Converts an address validation response into the domain model and fills in defaults for missing
 * values.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.models.HotTopicNetworkValidateAddressData
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.platform.mapper.Mapper

/**
 * Maps [HotTopicNetworkValidateAddressData] instances
 * into domain [HotTopicValidateAddressData] instances.
 */
class HotTopicNetworkValidateAddressDataMapper : Mapper<HotTopicValidateAddressData, HotTopicNetworkValidateAddressData> {
  override fun map(origin: HotTopicNetworkValidateAddressData): HotTopicValidateAddressData {
    // A null suggestion list becomes an empty list and a null match becomes false, so callers need
    // no null checks on these. The prompt is copied as is.
    return HotTopicValidateAddressData(
      suggestedAddresses = origin.suggestedAddresses ?: emptyList(),
      match = origin.match ?: false,
      prompt = origin.prompt
    )
  }
}
