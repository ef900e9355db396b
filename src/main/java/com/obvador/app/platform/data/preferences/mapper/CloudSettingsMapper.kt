/*
 * Converts a RemoteConfig into a FeatureConfig, copying the force-update and stories-carousel
 * flags unchanged and turning the numeric filter setting into a PlpFilterType.
 */
package com.obvador.app.platform.data.preferences.mapper

import com.obvador.app.platform.data.storage.model.RemoteConfig
import com.obvador.app.platform.domain.models.FeatureConfig
import com.obvador.app.platform.domain.models.PlpFilterType
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.model.AppCloudSettings
import javax.inject.Inject

/**
 * Preferences Implementation of [Mapper] that maps the [RemoteConfig] to [FeatureConfig]
 */
internal class CloudSettingsMapper @Inject constructor() : Mapper<FeatureConfig, RemoteConfig> {

    private fun Float?.toFilterType(): PlpFilterType {

        return when (this) {
            // Only an exact match with FILTER_TYPE_DYNAMIC gives Standard; null or any other
            // value, for example a missing setting, falls back to Alternative.
            AppCloudSettings.FILTER_TYPE_DYNAMIC -> PlpFilterType.Standard
            else -> PlpFilterType.Alternative
        }
    }

    override fun map(origin: RemoteConfig): FeatureConfig {
        return FeatureConfig.create(origin.isForceUpdateRequired,
            origin.plpFilterType.toFilterType(), origin.isStoriesCarouselOnHomeEnabled)
    }
}
