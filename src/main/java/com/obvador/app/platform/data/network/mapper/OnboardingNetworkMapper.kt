/*
 * Converts a NetworkOnboarding into a domain Onboarding. The content blocks go through the
 * injected list mapper, and the background colour is passed through unchanged to
 * Onboarding.Factory.create.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.Onboarding
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import javax.inject.Inject

class OnboardingNetworkMapper @Inject constructor(
        private val contentBlocksNetworkMapper: SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>) : Mapper<Onboarding, NetworkOnboarding> {

    override fun map(origin: NetworkOnboarding): Onboarding {
        return Onboarding.Factory.create(contentBlocksNetworkMapper.map(origin.contentBlocks), origin.backgroundColor)
    }
}
