/*
 * Converts an account lookup response into the domain account lookup model, field by field.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.models.HotTopicNetworkAccountLookup
import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.platform.mapper.Mapper

/**
 * Maps [HotTopicNetworkAccountLookup] response to [HotTopicAccountLookup].
 */
public class HotTopicNetworkAccountLookupMapper : Mapper<HotTopicAccountLookup, HotTopicNetworkAccountLookup> {

  override fun map(origin: HotTopicNetworkAccountLookup): HotTopicAccountLookup {
    // The sfcc and epsilon existence and partial flags each treat a missing value as false. The
    // profile id, names, email and phone are passed through unchanged, so they keep whatever the
    // response held.
    return HotTopicAccountLookup(
      profileId = origin.profileId,
      sfccExists = origin.sfccExists ?: false,
      epsilonExists = origin.epsilonExists ?: false,
      epsilonPartial = origin.epsilonPartial ?: false,
      sfccPartial = origin.sfccPartial ?: false,
      firstName = origin.firstName,
      lastName = origin.lastName,
      emailAddress = origin.emailAddress,
      phoneNumber = origin.phoneNumber
    )
  }
}
